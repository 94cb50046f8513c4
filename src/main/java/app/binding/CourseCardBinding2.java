/*
 * Binds a course card. Five setters store description, footer, title, course and a string named
 * iconUrl, each setting its own dirty bit (1, 2, 4, 8, 16) and asking for a rebind, and bit 32
 * means a full refresh. executeBindings ANDs the flag snapshot with masks that combine one bit
 * with 32, so each view is refreshed only when its source changed or on a full refresh. The cover
 * image loads from footer and the avatar from description, title and the trainer name fill two
 * text views, and iconUrl becomes the button label text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui2.ImageBindings;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.CourseBean;
import dumo.com.digitalbank.beans.TrainerInfo;
import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout;
import androidx.appcompat.content.res.AppCompatResources;

public class CourseCardBinding2 extends CourseDetailBinding {

    /**
     * Maps five layout ids to slots 6 to 10 of an eleven-entry array; slots 0 to 5 hold the root
     * layout and the five views kept in the fields below.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * These five views come from slots 1 to 5 and are the ones executeBindings writes to; the
     * superclass gets the other mapped views.
     */
    public final ShapeableImageView avatarImage;
    public final AppCompatTextView buttonLabelText;
    public final ShapeableImageView coverImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView trainerNameText;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentContainer, 6);
        sViewsWithIds.put(R.id.trainerInfo, 7);
        sViewsWithIds.put(R.id.layoutStart, 8);
        sViewsWithIds.put(R.id.tvButtonLabel, 9);
        sViewsWithIds.put(R.id.ivBotType, 10);
    }

    public CourseCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the superclass and the fields below.
    private CourseCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[10], (LinearLayoutCompat) bindings[8], (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[7], (AppCompatTextView) bindings[9]);
        // invalidateAll below overwrites this with bit 32, so the first pass refreshes every view.
        this.mDirtyFlags = -1L;
        ((WelvoFenLinearLayout) bindings[0]).setTag(null);
        this.coverImage = (ShapeableImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.avatarImage = (ShapeableImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.trainerNameText = (AppCompatTextView) bindings[4];
        this.trainerNameText.setTag(null);
        this.buttonLabelText = (AppCompatTextView) bindings[5];
        this.buttonLabelText.setTag(null);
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
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void setFooter(String footer) {
        this.footer = footer;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        // The title is stored in the superclass field extraText, and executeBindings reads it back
        // from there as the title.
        this.extraText = title;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(22);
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
        String footer = this.footer;
        String title = this.extraText;
        CourseBean course = this.course;
        String iconUrl = this.iconUrl;
        // Each mask pairs one setter bit with 32: 33 is description, 34 footer, 36 title, 40
        // course and 48 iconUrl.
        long mask = 33 & dirtyFlags;
        long mask2 = 34 & dirtyFlags;
        long mask3 = 36 & dirtyFlags;
        long mask4 = 40 & dirtyFlags;
        String trainerName = null;
        // The trainer name is null when the course or its trainer is null. Example: setCourse with
        // a course whose trainer is null sets the flags to 8, so mask4 is 8, trainerName stays
        // null and only the trainer name view is written, with that null.
        if (mask4 != 0) {
            TrainerInfo trainerInfo;
            if (course != null) {
                trainerInfo = course.getTrainer();
            } else {
                trainerInfo = null;
            }
            if (trainerInfo != null) {
                trainerName = trainerInfo.getName();
            }
        }
        long mask5 = dirtyFlags & 48;
        if (mask2 != 0) {
            ShapeableImageView shapeableImageView = this.coverImage;
            // loadImage gets the footer string and, as its last argument, the logo_d drawable
            // fetched through AppCompatResources from the view's own context.
            ImageBindings.loadImage(shapeableImageView, footer, false, false, true, AppCompatResources.getDrawable(shapeableImageView.getContext(), R.drawable.logo_d));
        }
        if (mask3 != 0) {
            ImageBindings.setTextOrNotAvailable(this.titleText, title);
        }
        if (mask != 0) {
            ShapeableImageView shapeableImageView2 = this.avatarImage;
            ImageBindings.loadImage(shapeableImageView2, description, false, false, true, AppCompatResources.getDrawable(shapeableImageView2.getContext(), R.drawable.default_user_avatar));
        }
        if (mask4 != 0) {
            ImageBindings.setTextOrNotAvailable(this.trainerNameText, trainerName);
        }
        if (mask5 != 0) {
            ImageBindings.setTextOrNotAvailable(this.buttonLabelText, iconUrl);
        }
    }

    /**
     * Checks the five variable ids in turn and returns false for any other id, telling the caller
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (dumo.com.digitalbank.BR.course == variableId) {
            setCourse((CourseBean) variable);
        }         else if (dumo.com.digitalbank.BR.iconUrl == variableId) {
            setIconUrl((String) variable);
        }         else if (dumo.com.digitalbank.BR.footer == variableId) {
            setFooter((String) variable);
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
