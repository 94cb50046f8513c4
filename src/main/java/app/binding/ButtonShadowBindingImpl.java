/*
 * Shows the image named by the imageUrl variable inside the shadowed button layout. setImageUrl
 * stores the string and sets a dirty bit, and executeBindings passes it to ImageBindings.loadImage
 * for the single bound image view, together with a placeholder drawable. No observable fields are
 * registered, so the image changes only when the variable is set or the binding is invalidated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui2.ImageBindings;
import dumo.com.digitalbank.R;
import androidx.appcompat.content.res.AppCompatResources;

public class ButtonShadowBindingImpl extends ButtonShadowBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits are 0x1 when imageUrl is set and 0x2 for invalidate-all. The constructor's
     * invalidateAll replaces the -1 start value with 2.
     */
    public long mDirtyFlags = -1L;

    public final androidx.appcompat.widget.AppCompatImageView thumbnailImage;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutCompat, 2);
        sViewsWithIds.put(R.id.buttonComponent, 3);
        sViewsWithIds.put(R.id.textViewButtonTitle, 4);
    }

    public ButtonShadowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, null, sViewsWithIds)
        );
    }

    private ButtonShadowBindingImpl(
            DataBindingComponent dataBindingComponent,
            View root,
            Object[] objectArray
    ) {
        // There are zero local slots because nothing is observed, which is why onFieldChange
        // always returns false.
        super(
                dataBindingComponent,
                root,
                0,
                (dumo.com.digitalbank.customclasses.ButtonShadow) objectArray[3],
                (androidx.appcompat.widget.LinearLayoutCompat) objectArray[2],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) objectArray[0],
                (androidx.appcompat.widget.AppCompatTextView) objectArray[4]
        );

        this.thumbnailImage = (androidx.appcompat.widget.AppCompatImageView) objectArray[1];
        this.thumbnailImage.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setImageUrl(java.lang.String ImageUrl) {
        // The value is stored before the bit is set, so the scheduled rebind reads the new URL. A
        // null URL is passed on to loadImage unchanged.
        this.imageUrl = ImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = this.imageUrl;

        // Either bit reloads the image: 0x1 after setImageUrl, or 0x2 after invalidateAll. The
        // placeholder drawable is resolved again on each load.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindings.loadImage(this.thumbnailImage, imageUrl, false, false, true, AppCompatResources.getDrawable(this.thumbnailImage.getContext(), R.drawable.dumo_placeholder));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (dumo.com.digitalbank.BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }
}
