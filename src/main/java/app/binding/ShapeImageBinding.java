/*
 * Concrete ImageItemBinding that loads imageUrl into the shaped image view. setImageUrl stores the
 * url, sets bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings snapshots
 * and clears the flags and calls ImageBindings.loadImage when either bit is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui2.ImageBindings;
import dumo.com.digitalbank.R;

public class ShapeImageBinding extends ImageItemBinding {

    public long dirtyFlags;

    public ShapeImageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots with no include table and no id map: slot 0 is the container root and slot 1
        // the tagged image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ShapeImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] binding) {
        super(bindingComponent, root, 0, (ShapeableImageView) binding[1], (LinearLayoutCompat) binding[0]);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags_local;
        String str_imageUrl = null;
        synchronized (this) {
            // Copying and then zeroing under the lock keeps a concurrent setImageUrl from being
            // lost, since its bit triggers another pass.
            dirtyFlags_local = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        str_imageUrl = this.imageUrl;
        // 3 is 1|2, so a url change or a full invalidation reloads the image; a null url is still
        // passed on to loadImage.
        if ((dirtyFlags_local & 3) != 0) {
            ImageBindings.loadImage(this.imageView, str_imageUrl, false, false, true, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, because bit 2 alone already triggers the load.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false; a value that is not a String throws
        // ClassCastException.
        if (dumo.com.digitalbank.BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
