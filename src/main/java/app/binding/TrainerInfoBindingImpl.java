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

import resources.DrawableHelper;
import app.ui2.ImageBindings;

public class TrainerInfoBindingImpl extends TrainerInfoBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    public final AppCompatTextView textName;
    public final AppCompatTextView textDesignation;
    public final AppCompatTextView textDescription;

    @Override
    public boolean m(int localFieldId, Object object, int mode) {
        return false;
    }

    @Override
    public void d() {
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

        long field1 = dirtyFlags & 5L;
        long field2 = dirtyFlags & 6L;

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

        if (field1 != 0L) {
            ShapeableImageView image = this.profileImage;
            ImageBindings.loadImage(image, mPath, false, false, true,
                    DrawableHelper.getDrawable(image.getContext(), R.drawable.dumo_admin) );
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;

            return false;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        p();
    }

    @Override
    public void setTrainerInfo(TrainerInfo trainerInfo) {
        this.trainerInfo = trainerInfo;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        a(1);
        p();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        a(24);
        p();
    }

    public TrainerInfoBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, null, viewIdMap));
    }

    private TrainerInfoBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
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

        root.setTag(R.ViewId.dataBinding, this);
        i();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.ViewId.closeTrainerProfile, 5);
    }
}
