/*
 * Binds one homework row to four variables: date, completed, title and homework. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings takes and clears
 * the dirty bits under the lock, then rewrites only the views whose inputs changed: completion
 * drives visibility, title drives the image load, date drives one text view, and homework fills
 * the title and category texts. Bit 0x10 from invalidateAll is part of every mask, so a full
 * invalidation reruns all four groups.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.homework.model.HomeworkResponseBean;
import app.ui2.ImageBindings;
import androidx.appcompat.content.res.AppCompatResources;

public class HomeworkItemBinding extends HomeworkBaseBinding {

  /**
   * Only the reset icon is looked up by id, in slot 10; the other slots come from the layout's
   * binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  public final ShapeableImageView mboundView1;

  public final ShapeableImageView mboundView2;

  public final LinearLayoutCompat mboundView5;

  public final AppCompatTextView mboundView8;

  /**
   * Bits are 0x1 date, 0x2 completed, 0x4 title, 0x8 homework and 0x10 full invalidation; -1
   * leaves all of them set until the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivResetHomework, 10);
  }

  public HomeworkItemBinding(final DataBindingComponent bindingComponent, final View root) {
    // The 11 slots cover indices 0 to 10, with the root at 0 and the reset icon at 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private HomeworkItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[6]
      , (LinearLayoutCompat) bindings[3]
      , (AppCompatImageView) bindings[9]
      , (AppCompatImageView) bindings[10]
      , (ConstraintLayout) bindings[0]
      , (AppCompatTextView) bindings[4]
      , (AppCompatTextView) bindings[5]
      );
    this.buttonStatus.setTag(null);
    this.containerCard.setTag(null);
    this.imageIcon.setTag(null);
    this.mboundView1 = (ShapeableImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ShapeableImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (LinearLayoutCompat) bindings[7];
    this.mboundView5.setTag(null);
    this.mboundView8 = (AppCompatTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.layoutContent.setTag(null);
    this.textDate.setTag(null);
    this.textTitle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16 is 0x10, which every mask in executeBindings includes.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setDate(final String Date) {
    this.date = Date;
    synchronized(this) {
        // Uses |= so that bits already set by other setters since the last rebind are kept.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    requestRebind();
  }

  @Override
  public void setCompleted(final Boolean Completed) {
    this.completed = Completed;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  @Override
  public void setTitle(final String Title) {
    this.title = Title;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  public void setHomework(final HomeworkResponseBean.Homeworks Homework) {
    this.homework = Homework;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing under the lock means a setter that runs during this pass sets fresh
    // bits for the next rebind and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Reads each variable once into a local, so the whole pass uses one value even if a setter
    // replaces the field meanwhile.
    final java.lang.String date = this.date;
    final java.lang.Boolean completed = this.completed;
    final java.lang.String title = this.title;
    final HomeworkResponseBean.Homeworks homework = this.homework;

    // Each mask pairs one variable bit with 0x10. For example, setTitle leaves 0x4: 0x4 & 0x14 is
    // nonzero while the other three masks give 0, so only the image is reloaded.
    final long dirtyFlagsFor0x11L = dirtyFlags & 0x11L;
    final long dirtyFlagsFor0x12L = dirtyFlags & 0x12L;
    final long dirtyFlagsFor0x14L = dirtyFlags & 0x14L;
    final long dirtyFlagsFor0x18L = dirtyFlags & 0x18L;
    boolean homeworkCompleted = false;
    boolean completedInverseCompleted = false;

    // safeUnbox turns a null completed into false, so a row with no value set gets
    // homeworkCompleted false and completedInverseCompleted true.
    if (dirtyFlagsFor0x12L != 0) {
        // read completed
        homeworkCompleted = ViewDataBinding.safeUnbox(completed);
        // read ! completed
        completedInverseCompleted = ViewDataBinding.safeUnbox(!homeworkCompleted);
    }
    java.lang.String homeworkName = null;
    java.lang.String categoryName = null;

    // With a null homework both names stay null and are passed as null to setTextOrNotAvailable.
    if (dirtyFlagsFor0x18L != 0) {
        if(homework != null) {
            // read homework.name
            homeworkName = homework.getName();
            // read homework.coreCategory
            categoryName = homework.getCoreCategory();
        }
    }

    if (dirtyFlagsFor0x12L != 0) {
        ImageBindings.setVisibility(this.buttonStatus, homeworkCompleted);
        ImageBindings.setVisibility(this.containerCard, homeworkCompleted);
        ImageBindings.setVisibility(this.imageIcon, homeworkCompleted);
        // Only mboundView1 gets the inverse value, so it follows the opposite completion state
        // from the views around it.
        ImageBindings.setVisible(this.mboundView1, completedInverseCompleted);
        ImageBindings.setVisible(this.mboundView2, homeworkCompleted);
        ImageBindings.setVisible(this.mboundView5, homeworkCompleted);
        ImageBindings.setVisible(this.textDate, homeworkCompleted);
        ImageBindings.setVisible(this.textTitle, homeworkCompleted);
    }
    if (dirtyFlagsFor0x14L != 0) {
        final ShapeableImageView imageViewImageLocal = this.mboundView2;
        // Passes the title string as the image source, along with a placeholder drawable loaded
        // from the image view's own context.
        ImageBindings.loadImage(imageViewImageLocal, title, false, false, true, AppCompatResources.getDrawable(imageViewImageLocal.getContext(), R.drawable.dumo_placeholder));
    }
    if (dirtyFlagsFor0x11L != 0) {
        ImageBindings.setTextOrNotAvailable(this.mboundView8, date);
    }
    if (dirtyFlagsFor0x18L != 0) {
        // The category name is written into textDate and the homework name into textTitle.
        ImageBindings.setTextOrNotAvailable(this.textDate, categoryName);
        ImageBindings.setTextOrNotAvailable(this.textTitle, homeworkName);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Compares against the BR ids in turn. An unknown id returns false so the caller knows the
        // variable was not taken, and a value of the wrong type fails at the cast.
        if (dumo.com.digitalbank.BR.date == variableId) {
            setDate((String) variable);
        }         else if (dumo.com.digitalbank.BR.completed == variableId) {
            setCompleted((Boolean) variable);
        }         else if (dumo.com.digitalbank.BR.title == variableId) {
            setTitle((String) variable);
        }         else if (dumo.com.digitalbank.BR.homework == variableId) {
            setHomework((HomeworkResponseBean.Homeworks) variable);
        } else {
            return false;
        }
        return true;
    }
}
