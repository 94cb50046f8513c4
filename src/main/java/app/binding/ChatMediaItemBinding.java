/*
 * Declares the views of a chat message row that carries media: an avatar, the message text, and
 * audio and video rows that each have an icon, a label and a container layout.
 * ChatMediaItemBindingImpl fills these fields from its mapped view array. It then binds the avatar
 * and text from the ChatItemResponse passed to setChatItem, which it keeps in mChatItem.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import dumo.com.digitalbank.botchat.model.ChatItemResponse;

public abstract class ChatMediaItemBinding extends ViewDataBinding {
  public static final int NONE;
  static {
    NONE = 0;
  }

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView audioIcon;

  @NonNull
  public final LinearLayoutCompat audioLayout;

  @NonNull
  public final AppCompatTextView audioText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatImageView videoIcon;

  @NonNull
  public final LinearLayoutCompat videoLayout;

  @NonNull
  public final AppCompatTextView videoText;

  /**
   * Read by ChatMediaItemBindingImpl.executeBindings; while it is null the text and avatar are
   * bound with null values.
   */
  public ChatItemResponse mChatItem;

  public ChatMediaItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageView audioIcon,
      final AppCompatImageView videoIcon, final LinearLayoutCompat audioLayout,
      final LinearLayoutCompat videoLayout, final LinearLayoutCompat mediaContents,
      final AppCompatTextView audioText, final AppCompatTextView contentText,
      final AppCompatTextView videoText, final ShapeableImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioIcon = audioIcon;
    this.videoIcon = videoIcon;
    this.audioLayout = audioLayout;
    this.videoLayout = videoLayout;
    this.audioText = audioText;
    this.contentText = contentText;
    this.videoText = videoText;
    this.avatar = avatar;
  }

  /**
   * ChatMediaItemBindingImpl stores the item, sets dirty bit 0x1 and requests a rebind here.
   */
  public abstract void setChatItem(@Nullable final ChatItemResponse chatItem);
}
