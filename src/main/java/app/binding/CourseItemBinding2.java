/*
 * Binds one course list item. The public constructor maps an 8-slot view array from the id table,
 * and the private one passes the views without expressions to CourseItemBinding while keeping the
 * icon, title and subtitle views here. The subtitle, image URL and title setters store their
 * value, set a dirty bit and request a rebind. executeBindings takes and clears the mask under the
 * lock, then updates only the views whose bit, or the full-invalidate bit 0x20, is set.
 * setVariable routes BR ids to those setters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.CourseBean;
import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout;
import app.ui2.ImageBindings;

public class CourseItemBinding2 extends CourseItemBinding {

  public static final SparseIntArray VIEWS;

  static {
    // Slots 4 to 7 hold views with no binding expression; slots 0 to 3 are the root and the three
    // bound views.
    VIEWS = new SparseIntArray();
    VIEWS.put(R.id.parentContainer, 4);
    VIEWS.put(R.id.layoutStart, 5);
    VIEWS.put(R.id.tvButtonLabel, 6);
    VIEWS.put(R.id.ivBotType, 7);
  }

  public final ShapeableImageView ivCourseIcon;

  public final AppCompatTextView tvCourseTitle;

  public final AppCompatTextView tvCourseSubtitle;
  /**
   * Bit 0x2 is the image URL, 0x4 the title, 0x10 the subtitle and 0x20 everything; the mask is -1
   * until invalidateAll sets it to 0x20.
   */
  public long dirtyFlags = -1L;

  public CourseItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS));
  }

  private CourseItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are observed, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[7]
        , (LinearLayoutCompat) bindings[5]
        , (LinearLayoutCompat) bindings[4]
        , (AppCompatTextView) bindings[6]
    );
    ((WelvoFenLinearLayout) bindings[0]).setTag(null);
    this.ivCourseIcon = (ShapeableImageView) bindings[1];
    // Bound views carry layout tags used only for mapping, so each tag is cleared once the view is
    // captured.
    this.ivCourseIcon.setTag(null);
    this.tvCourseTitle = (AppCompatTextView) bindings[2];
    this.tvCourseTitle.setTag(null);
    this.tvCourseSubtitle = (AppCompatTextView) bindings[3];
    this.tvCourseSubtitle.setTag(null);
    // Tagging the root lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x20 appears in every mask tested in executeBindings (0x22, 0x24 and 0x30), so a full
        // invalidate redraws all three views.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setCourse(CourseBean course) {
    // the course is not bound in this layout
  }

  @Override
  public void setSubtitle(String subtitle) {
    // The value is stored before the bit is set, so the next executeBindings reads it; mSubtitle,
    // mImageUrl and mTitle are fields of CourseItemBinding.
    this.mSubtitle = subtitle;
    synchronized(this) {
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(14);
    requestRebind();
  }

  @Override
  public void setImageUrl(String imageUrl) {
    this.mImageUrl = imageUrl;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }

  @Override
  public void setTitle(String title) {
    this.mTitle = title;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(22);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the mask together under the lock means a setter that runs during
        // binding leaves its bit for the next pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String imageUrl = this.mImageUrl;
    java.lang.String title = this.mTitle;
    java.lang.String subtitle = this.mSubtitle;
    // Example: after only setTitle, the mask is 0x4; 0x4 & 0x22 and 0x4 & 0x30 are both 0, so only
    // the title is redrawn.
    if ((dirtyFlags & 0x22L) != 0) {
            // The game_account_bg drawable is passed as the placeholder together with the URL,
            // which may be null, and three fixed boolean options.
            ImageBindings.loadImage(this.ivCourseIcon, imageUrl, false, false, true, AppCompatResources.getDrawable(ivCourseIcon.getContext(), R.drawable.game_account_bg));
    }
    if ((dirtyFlags & 0x24L) != 0) {
            ImageBindings.setPlainText(this.tvCourseTitle, title);
    }
    if ((dirtyFlags & 0x30L) != 0) {
            ImageBindings.setPlainText(this.tvCourseSubtitle, subtitle);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        if (dumo.com.digitalbank.BR.course == variableId) {
            setCourse((CourseBean) variable);
        }         else if (dumo.com.digitalbank.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }         else if (dumo.com.digitalbank.BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }         else if (dumo.com.digitalbank.BR.title == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
