/*
 * Binding for the no-result layout that only locates its views and has no variables or observed
 * values. Its dirty state is a single flag: invalidateAll raises it and requests a rebind, and
 * executeBindings only clears it. hasPendingBindings is therefore true from construction until the
 * first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import dumo.com.digitalbank.R;

public class NoResultLayoutBindingImpl extends NoResultBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 0x1, for invalidate-all, is ever set. The constructor replaces the -1 start value
     * with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewNoResult, 1);
        sViewsWithIds.put(R.id.textViewNoResultMsg, 2);
        sViewsWithIds.put(R.id.buttonComponentAddChild, 3);
        sViewsWithIds.put(R.id.textViewButtonTitleAdd, 4);
    }

    /**
     * mapBindings returns 5 slots: slot 0 is the root layout, and slots 1 to 4 are the views
     * listed in the id table.
     */
    public NoResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, null, sViewsWithIds)
        );
    }

    private NoResultLayoutBindingImpl(
            DataBindingComponent dataBindingComponent,
            View root,
            Object[] objectArray
    ) {
        // There are zero local slots, so onFieldChange always returns false.
        super(
                dataBindingComponent,
                root,
                0,
                (dumo.com.digitalbank.customclasses.ButtonShadow) objectArray[3],
                (androidx.appcompat.widget.AppCompatImageView) objectArray[1],
                (androidx.appcompat.widget.LinearLayoutCompat) objectArray[0],
                (androidx.appcompat.widget.AppCompatTextView) objectArray[4],
                (androidx.appcompat.widget.AppCompatTextView) objectArray[2]
        );
        // Only the root's tag is reset; the other views are reached through the id table.
        this.layoutNoResult.setTag(null);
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so the pass only clears the flag that made
        // hasPendingBindings true.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
