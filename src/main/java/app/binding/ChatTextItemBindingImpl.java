/*
 * Binds a text-only chat row, where the root is slot 0 and the message text is slot 1 of the
 * two-slot array from mapBindings. setChatItem stores the item, sets dirty bit 0x1 and requests a
 * rebind. executeBindings clears the bits under the lock and, for bit 0x1 or the 0x2 that
 * invalidateAll sets, writes the item's content into the text view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.botchat.model.ChatItemResponse;

import app.ui2.ImageBindings;

public class ChatTextItemBindingImpl extends ChatTextItemBinding  {
  public long mDirtyFlags = -1;

  public ChatTextItemBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Passes no includes and no id table, because both views are reached by their slots alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private ChatTextItemBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
    this.contentText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
            // Bit 0x2 falls under mask 0x3 in executeBindings, so a full invalidation rewrites the
            // text.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

    @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(final int index, final Object observableObject, final int __id) {
    switch (index) {
    }
    return false;
  }

    @Override
            public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock so that a concurrent setChatItem
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dumo.com.digitalbank.botchat.model.ChatItemResponse chatItem = mChatItem;
        java.lang.String bindingChatItemContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // A null item leaves the content null, and that null is passed on to
            // setTextOrNotAvailable.
            if (chatItem != null) {
                // read chatItem.content
                bindingChatItemContent = chatItem.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.setTextOrNotAvailable(this.contentText, bindingChatItemContent);
        }
    }
  @Override
    public void setChatItem(
    @Nullable final ChatItemResponse chatItem) {
    this.mChatItem = chatItem;
    synchronized (this) {
      // The bit is set before requestRebind so the scheduled pass sees the new item.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the chatItem variable is accepted; any other id returns false.
        if (dumo.com.digitalbank.BR.chatItem == variableId) {
            setChatItem((ChatItemResponse) variable);
        } else {
            return false;
        }
        return true;
    }
}
