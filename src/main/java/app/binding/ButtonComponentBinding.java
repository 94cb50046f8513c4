/*
 * Binds a button layout that has no bound variables. The constructor maps the root RelativeLayout,
 * the ButtonShadow, the title text and the progress bar into a four-slot array, then passes the
 * last three to ButtonLayoutBinding. One dirty bit drives the rebind cycle: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view. With no bound expressions, onFieldChange never reports a change and
 * setVariable returns true for any id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.customclasses.ButtonShadow;

public class ButtonComponentBinding extends ButtonLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is kept for the root view, so the three ids here take slots 1 to 3, which must
        // match the casts in the private constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.buttonComponent, 1);
        viewIdMap.put(R.id.textViewButtonTitle, 2);
        viewIdMap.put(R.id.progressView, 3);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public ButtonComponentBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's views once and hands them to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private ButtonComponentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0 means this binding observes no LiveData or observable fields, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (ButtonShadow) bindings[1]
                , (ContentLoadingProgressBar) bindings[3]
                , (AppCompatTextView) bindings[2]);
        RelativeLayout view0 = (RelativeLayout) bindings[0];
        // mapBindings finds bound views by their tags, so the root's tag is cleared once the view
        // has been captured.
        view0.setTag(null);
        // Stores this binding on the root view so that a later lookup of the root's binding
        // returns this object.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty bit so the first frame runs a bind pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
