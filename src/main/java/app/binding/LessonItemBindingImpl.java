/*
 * Binds one lesson row. setLessonTitle, setAvatarUrl and setLesson each store their value, set one
 * dirty bit (0x2, 0x8 or 0x10) and request a rebind, and setVariable routes variable ids to these
 * setters. executeBindings clears the bits under the lock and updates only the views whose bit, or
 * the 0x20 full-invalidation bit, is set. The lesson drives nameText visibility and subtitleText,
 * the title drives statusText and the URL drives the avatar image.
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
import dumo.com.digitalbank.beans.LessonBean;

import app.ui2.ImageBindings;
import androidx.appcompat.content.res.AppCompatResources;

public class LessonItemBindingImpl extends LessonItemBinding  {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 5 and 6 hold the details layout and the play icon. Slots 1 to 4 are the avatar,
    // nameText, subtitleText and statusText, and their tags are cleared in the constructor.
    sViewsWithIds.put(R.id.lessonDetails, 5);
    sViewsWithIds.put(R.id.ivPlayIcon, 6);
  }

  public long mDirtyFlags = -1;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView statusText;

  public LessonItemBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private LessonItemBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[6],
        (LinearLayoutCompat) bindings[5], (ShapeableImageView) bindings[1]);
    this.nameText = (AppCompatTextView) bindings[2];
    this.nameText.setTag(null);
    this.subtitleText = (AppCompatTextView) bindings[3];
    this.subtitleText.setTag(null);
    this.statusText = (AppCompatTextView) bindings[4];
    this.statusText.setTag(null);
    this.avatar.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
            // 0x20 is inside every mask that executeBindings checks (0x30, 0x22, 0x28), so a full
            // invalidation refreshes all four views.
            mDirtyFlags = 0x20L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so each view in this pass is bound from the same
        // values.
        java.lang.String bindingLessonTitle = mLessonTitle;
        dumo.com.digitalbank.beans.LessonBean lesson = mLesson;
        java.lang.String bindingAvatarUrl = mAvatarUrl;

        java.lang.String bindingLessonName = null;
        boolean bindingLessonCompleted = false;

        // Mask 0x30 covers a lesson change or a full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {



            // With a null lesson, completed stays false and the name stays null.
            if (lesson != null) {
                // read lesson.completed
                bindingLessonCompleted = lesson.isCompleted();
                // read lesson.name
                bindingLessonName = lesson.getName();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // nameText's visibility follows the lesson's completed flag, and subtitleText shows
            // the lesson name.
            ImageBindings.setVisible(this.nameText, bindingLessonCompleted);
            ImageBindings.setTextOrNotAvailable(this.subtitleText, bindingLessonName);
        }
        // Mask 0x22: after setLessonTitle alone the flags are 0x2, so only statusText is updated
        // and the 0x30 and 0x28 blocks are skipped.
        if ((dirtyFlags & 0x22L) != 0) {

            ImageBindings.setTextOrNotAvailable(this.statusText, bindingLessonTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // game_account_bg is passed as the fallback drawable for the avatar.
            ImageBindings.loadImage(this.avatar, bindingAvatarUrl, false, false, true, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.game_account_bg));
        }
    }
  @Override
    public void setCompleted(
    @Nullable final Boolean completed) {
  }

  @Override
    public void setLessonTitle(
    @Nullable final String lessonTitle) {
    this.mLessonTitle = lessonTitle;
    synchronized (this) {
      // Bit 0x2 limits the next pass to the statusText block.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }
  @Override
    public void setAvatarUrl(
    @Nullable final String avatarUrl) {
    this.mAvatarUrl = avatarUrl;
    synchronized (this) {
      // Bit 0x8 limits the next pass to the avatar block.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }
  @Override
    public void setLesson(
    @Nullable final LessonBean lesson) {
    this.mLesson = lesson;
    synchronized (this) {
      // Bit 0x10 selects the nameText and subtitleText block.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (dumo.com.digitalbank.BR.completed == variableId) {
            setCompleted((Boolean) variable);
        }         else if (dumo.com.digitalbank.BR.lessonTitle == variableId) {
            setLessonTitle((String) variable);
        }         else if (dumo.com.digitalbank.BR.avatarUrl == variableId) {
            setAvatarUrl((String) variable);
        }         else if (dumo.com.digitalbank.BR.lesson == variableId) {
            setLesson((LessonBean) variable);
        } else {
            // Any other variable id returns false.
            return false;
        }
        return true;
    }
}
