/*
 * Binds one media chat row. The constructor maps the inflated views into an array, passes them to
 * ChatMediaItemBinding and schedules a first bind. setChatItem, or setVariable with the chatItem
 * id, stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the dirty bits under the lock; when bit 0x1 or 0x2 is set, it writes the item's content
 * into the text view and loads its avatar URL into the image. mDirtyFlags is the state shared
 * between the setter and the bind pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.botchat.model.ChatItemResponse;

import app.ui2.ImageBindings;
import androidx.appcompat.content.res.AppCompatResources;

public class ChatMediaItemBindingImpl extends ChatMediaItemBinding  {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps layout ids to array slots 3 to 9. Slots 0 to 2 (root, avatar, content text) are not
    // listed here and have their tags cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mediaContents, 3);
    sViewsWithIds.put(R.id.layoutMediaTypeAudio, 4);
    sViewsWithIds.put(R.id.ivAudioType, 5);
    sViewsWithIds.put(R.id.tvAudioType, 6);
    sViewsWithIds.put(R.id.layoutMediaTypeVideo, 7);
    sViewsWithIds.put(R.id.ivVideoType, 8);
    sViewsWithIds.put(R.id.tvVideoType, 9);
  }

  /**
   * Bit set of pending work: 0x1 means the chat item changed and 0x2 means a full invalidation. It
   * starts with every bit set, and invalidateAll in the constructor replaces it.
   */
  public long mDirtyFlags = -1;

  public ChatMediaItemBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Ten slots cover indices 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ChatMediaItemBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[5],
        (AppCompatImageView) bindings[8], (LinearLayoutCompat) bindings[4], (LinearLayoutCompat) bindings[7],
        (LinearLayoutCompat) bindings[3], (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[9],
        (ShapeableImageView) bindings[1]);
    // Clears the tags on these views once their positions are recorded in the array.
    this.contentText.setTag(null);
    this.avatar.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be looked up from the view
    // later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
            // Sets only the full-invalidation bit, which executeBindings treats like a chat item
            // change because both fall under mask 0x3.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

    @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any dirty bit is still waiting for executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(final int index, final Object observableObject, final int __id) {
    // The local field count is 0, so nothing is observed and every index returns false.
    switch (index) {
    }
    return false;
  }

  @Override
            public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step. A setChatItem that runs
            // during the bind then sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingChatItemContent = null;
        dumo.com.digitalbank.botchat.model.ChatItemResponse chatItem = mChatItem;
        java.lang.String bindingChatItemAvatarUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null item both values stay null, so the text and the avatar are bound with
            // null.
            if (chatItem != null) {
                // read chatItem.content
                bindingChatItemContent = chatItem.getContent();
                // read chatItem.avatarUrl
                bindingChatItemAvatarUrl = chatItem.getAvatarUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.setTextOrNotAvailable(this.contentText, bindingChatItemContent);
            // Reloads the avatar on each pass where bit 0x1 or 0x2 is set, passing
            // default_user_avatar as the fallback drawable.
            ImageBindings.loadImage(this.avatar, bindingChatItemAvatarUrl, false, false, true, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.default_user_avatar));
        }
    }
  @Override
    public void setChatItem(
    @Nullable final ChatItemResponse chatItem) {
    this.mChatItem = chatItem;
    synchronized (this) {
      // The bit is set before requestRebind so that the scheduled executeBindings sees the change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, which tells the caller this layout does not declare
        // it.
        if (dumo.com.digitalbank.BR.chatItem == variableId) {
            setChatItem((ChatItemResponse) variable);
        } else {
            return false;
        }
        return true;
    }
}
