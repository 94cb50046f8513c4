/*
 * Binds a lesson information sheet. Setters store description, subtitle, title, iconUrl and a
 * CourseBean and set dirty bits 1, 2, 4, 8 and 16, and bit 32 means a full refresh.
 * executeBindings takes a snapshot of the bits and updates only the views whose source bit or the
 * full-refresh bit is set. The logo image loads from title, the avatar from description, the
 * description text from iconUrl and the enrollments text from subtitle, while the course gives the
 * course name and the trainer's name and designation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui2.ImageBindings;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.CourseBean;
import dumo.com.digitalbank.beans.TrainerInfo;
import androidx.appcompat.content.res.AppCompatResources;

public class LessonInfoBinding extends CourseCardBinding {

    /**
     * Only the close button and the trainer layout are found by id, at slots 8 and 9 of a
     * ten-entry array; slots 0 to 7 are the root and the images and texts set up in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Six views from slots 2 to 7 are kept here; the image at slot 1 and the root at slot 0 go to
     * the superclass as logoImage and rootLayout.
     */
    public final ShapeableImageView avatarImage;
    public final AppCompatTextView courseNameText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView enrollmentsText;
    public final AppCompatTextView trainerDesignationText;
    public final AppCompatTextView trainerNameText;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeLessonInfo, 8);
        sViewsWithIds.put(R.id.layoutTrainer, 9);
    }

    public LessonInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the superclass and the fields below.
    private LessonInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[8], (ShapeableImageView) bindings[1], (LinearLayoutCompat) bindings[9], (CoordinatorLayout) bindings[0]);
        // invalidateAll below replaces this with the full-refresh bit 32.
        this.mDirtyFlags = -1L;
        this.logoImage.setTag(null);
        this.descriptionText = (AppCompatTextView) bindings[2];
        this.descriptionText.setTag(null);
        this.courseNameText = (AppCompatTextView) bindings[3];
        this.courseNameText.setTag(null);
        this.enrollmentsText = (AppCompatTextView) bindings[4];
        this.enrollmentsText.setTag(null);
        this.avatarImage = (ShapeableImageView) bindings[5];
        this.avatarImage.setTag(null);
        this.trainerNameText = (AppCompatTextView) bindings[6];
        this.trainerNameText.setTag(null);
        this.trainerDesignationText = (AppCompatTextView) bindings[7];
        this.trainerDesignationText.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCourse(CourseBean course) {
        this.course = course;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String description = this.description;
        String subtitle = this.subtitle;
        String title = this.title;
        String iconUrl = this.iconUrl;
        CourseBean course = this.course;
        // The masks are 33 for description, 34 subtitle, 36 title, 40 iconUrl and 48 course, and
        // each is also true on a full refresh.
        long mask = 33 & dirtyFlags;
        long mask2 = 34 & dirtyFlags;
        long mask3 = 36 & dirtyFlags;
        long mask4 = 40 & dirtyFlags;
        long mask5 = dirtyFlags & 48;
        // courseName starts as null so it stays null when the course block is skipped; the trainer
        // strings get their null in the else branch instead.
        String courseName = null;
        String trainerName;
        String trainerDesignation;
        if (mask5 != 0) {
            TrainerInfo trainerInfo;
            // A null course gives null for all three strings, but a course with no trainer still
            // gives its name. Example: setCourse with a named course whose trainer is null sets
            // the flags to 16, so mask5 is 16, courseName is the name and both trainer texts are
            // set from null.
            if (course != null) {
                trainerInfo = course.getTrainer();
                courseName = course.getName();
            } else {
                trainerInfo = null;
                courseName = null;
            }
            if (trainerInfo != null) {
                trainerName = trainerInfo.getName();
                trainerDesignation = trainerInfo.getDesignation();
            } else {
                trainerName = null;
                trainerDesignation = null;
            }
        } else {
            trainerName = null;
            trainerDesignation = null;
        }
        // The logo image takes the title string with logo_d as the last argument, and the avatar
        // below takes description with default_user_avatar; each drawable comes from its own
        // view's context.
        if (mask3 != 0) {
            ShapeableImageView shapeableImageView = this.logoImage;
            ImageBindings.loadImage(shapeableImageView, title, false, false, true, AppCompatResources.getDrawable(shapeableImageView.getContext(), R.drawable.logo_d));
        }
        if (mask4 != 0) {
            ImageBindings.setTextOrNotAvailable(this.descriptionText, iconUrl);
        }
        // The three course-based texts are always written together, and only setCourse sets bit
        // 16, so a changed trainer shows only after setCourse is called again.
        if (mask5 != 0) {
            ImageBindings.setTextOrNotAvailable(this.courseNameText, courseName);
            ImageBindings.setTextOrNotAvailable(this.trainerNameText, trainerName);
            ImageBindings.setTextOrNotAvailable(this.trainerDesignationText, trainerDesignation);
        }
        if (mask2 != 0) {
            ImageBindings.setTextOrNotAvailable(this.enrollmentsText, subtitle);
        }
        if (mask != 0) {
            ShapeableImageView shapeableImageView2 = this.avatarImage;
            ImageBindings.loadImage(shapeableImageView2, description, false, false, true, AppCompatResources.getDrawable(shapeableImageView2.getContext(), R.drawable.default_user_avatar));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true after passing the value to one of the five known setters and false for any
        // other id; the value is cast to that setter's type.
        if (dumo.com.digitalbank.BR.course == variableId) {
            setCourse((CourseBean) variable);
        }         else if (dumo.com.digitalbank.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }         else if (dumo.com.digitalbank.BR.iconUrl == variableId) {
            setIconUrl((String) variable);
        }         else if (dumo.com.digitalbank.BR.title == variableId) {
            setTitle((String) variable);
        }         else if (dumo.com.digitalbank.BR.description == variableId) {
            setDescription((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
