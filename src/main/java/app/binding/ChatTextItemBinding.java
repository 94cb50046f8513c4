/*
 * Abstract data binding for a text chat row. It holds the message text view and the
 * ChatItemResponse that ChatTextItemBindingImpl stores in mChatItem through setChatItem and reads
 * when it binds.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import dumo.com.digitalbank.botchat.model.ChatItemResponse;

public abstract class ChatTextItemBinding extends ViewDataBinding {
  public static final int NONE;
  static {
    NONE = 0;
  }

  @NonNull
  public final AppCompatTextView contentText;

  public ChatItemResponse mChatItem;

  public ChatTextItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  public abstract void setChatItem(@Nullable final ChatItemResponse chatItem);
}
