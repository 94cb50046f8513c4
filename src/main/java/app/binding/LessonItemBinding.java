/*
 * Declares the avatar view of a lesson row and the values LessonItemBindingImpl binds into it and
 * into its text views: a title string, an avatar URL and a LessonBean. Each value arrives through
 * its abstract setter. The subclass stores the value in the matching field, marks it dirty and
 * reads it back when binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import dumo.com.digitalbank.beans.LessonBean;

public abstract class LessonItemBinding extends ViewDataBinding {
  public static final int NONE;
  static {
    NONE = 0;
  }

  @NonNull
  public final ShapeableImageView avatar;

  public String mAvatarUrl;

  public LessonBean mLesson;

  public String mLessonTitle;

  public LessonItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageView ivPlayIcon,
      final LinearLayoutCompat lessonDetails, final ShapeableImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  public abstract void setLessonTitle(@Nullable final String lessonTitle);

  public abstract void setAvatarUrl(@Nullable final String avatarUrl);

  public abstract void setLesson(@Nullable final LessonBean lesson);

  public abstract void setCompleted(@Nullable final Boolean completed);
}
