/*
 * Concrete binding for the shimmer layout. The constructor maps two slots, the root and the
 * shimmer frame, clears the root's binding tag, tags the root with this binding and invalidates.
 * No fields are observed, so dirtyFlags only tracks whether invalidateAll has happened since the
 * last executeBindings, which just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout;

public class ShimmerBindingImpl extends ShimmerBinding {
    /**
     * Slot 1 is the shimmer frame, found by id; slot 0 is the root, found by its binding tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mode) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Pending whenever the mask is nonzero, including the initial -1 before the first bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;

            return false;
         }
    }

    /**
     * Sets the single bit and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Two slots and no included layouts.
     */
    public ShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    /**
     * Declares zero local fields and casts slot 0 to WelvoFenLinearLayout, so the root layout must
     * be of that type.
     */
    private ShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((ShimmerFrameLayout) bindings[1]));
        ((WelvoFenLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        viewIdMap.put(R.id.shimmerLayout, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
