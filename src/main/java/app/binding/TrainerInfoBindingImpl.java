/*
 * Concrete binding for the trainer info layout. The setters store a variable, set its dirty bit
 * under the lock, notify the property change and schedule a rebind; executeBindings then snapshots
 * and clears the mask and updates only the views whose inputs changed. Text views get the
 * trainer's name, designation and description via ImageBindings.setTextOrNotAvailable, and the
 * profile image is loaded from imageUrl with a fallback drawable.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.TrainerInfo;

import androidx.appcompat.content.res.AppCompatResources;
import app.ui2.ImageBindings;

public class TrainerInfoBindingImpl extends TrainerInfoBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 is imageUrl, bit 2 is trainerInfo and bit 4 means invalidate all.
     */
    public long dirtyFlags = -1L;
    /**
     * Text views bound from trainerInfo; kept here since the abstract class does not expose them.
     */
    public final AppCompatTextView textName;
    public final AppCompatTextView textDesignation;
    public final AppCompatTextView textDescription;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mode) {
        return false;
    }

    /**
     * Snapshot and reset happen in one locked step so a setter call during binding dirties the
     * next pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String mPath = this.imageUrl;
        String name = null;
        String description = null;
        String designation = null;

        TrainerInfo info = this.trainerInfo;

        // Mask 5 is image bit 1 or invalidate bit 4, mask 6 is info bit 2 or bit 4; after
        // setImageUrl alone the mask is 1, so 1 & 5 = 1 reloads the image and 1 & 6 = 0 skips the
        // texts.
        long field1 = dirtyFlags & 5L;
        long field2 = dirtyFlags & 6L;

        // With a null trainerInfo the three strings stay null but are still written, so the helper
        // receives null for each.
        if (field2 != 0L && info != null) {
            name = info.getName();
            description = info.getDescription();
            designation = info.getDesignation();
        }

        if (field2 != 0L) {
            ImageBindings.setTextOrNotAvailable(this.textName, name);
            ImageBindings.setTextOrNotAvailable(this.textDesignation, designation);
            ImageBindings.setTextOrNotAvailable(this.textDescription, description);
        }

        // The dumo_admin drawable is passed as the fallback image.
        if (field1 != 0L) {
            ShapeableImageView image = this.profileImage;
            ImageBindings.loadImage(image, mPath, false, false, true,
                    AppCompatResources.getDrawable(image.getContext(), R.drawable.dumo_admin) );
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;

            return false;
        }
    }

    /**
     * 4 matches both masks 5 and 6, so the next executeBindings refreshes texts and image.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    /**
     * Sets bit 2, notifies property id 1 and schedules a rebind; the texts update on the next
     * executeBindings.
     */
    @Override
    public void setTrainerInfo(TrainerInfo trainerInfo) {
        this.trainerInfo = trainerInfo;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Sets bit 1, notifies property id 24 and schedules a rebind that reloads only the image.
     */
    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(24);
        requestRebind();
    }

    /**
     * Six slots, no included layouts.
     */
    public TrainerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    /**
     * Slot 0 is the root, 1 the profile image, 2 to 4 the name, designation and description texts
     * found by binding tag, and 5 the close button found through viewIdMap; no fields are
     * observed.
     */
    private TrainerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView)
                bindings[5], (CoordinatorLayout)bindings[0], (ShapeableImageView)bindings[1]);
        this.textName = (AppCompatTextView)bindings[2];
        this.textName.setTag(null);
        this.textDesignation = (AppCompatTextView)bindings[3];
        this.textDesignation.setTag(null);
        this.textDescription = (AppCompatTextView)bindings[4];
        this.textDescription.setTag(null);
        this.layoutRoot.setTag(null);
        this.profileImage.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // Only the close button needs an id lookup; the other views are located by their binding
        // tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.closeTrainerProfile, 5);
    }

    /**
     * Routes BR.trainerInfo and BR.imageUrl to their setters; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (dumo.com.digitalbank.BR.trainerInfo == variableId) {
            setTrainerInfo((TrainerInfo) variable);
        }         else if (dumo.com.digitalbank.BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
