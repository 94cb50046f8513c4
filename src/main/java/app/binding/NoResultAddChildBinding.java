/*
 * Binds an empty-result layout made of an image, a message, an add button and a button title, none
 * of them bound to data. The constructor maps five slots and passes the views to
 * NoResultBaseBinding. One dirty bit runs the rebind cycle: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it without updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.customclasses.ButtonShadow;

public class NoResultAddChildBinding extends NoResultBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root LinearLayoutCompat, and the ids fill slots 1 to 4 in the order the
        // constructor casts them.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageViewNoResult, 1);
        viewIdMap.put(R.id.textViewNoResultMsg, 2);
        viewIdMap.put(R.id.buttonComponentAddChild, 3);
        viewIdMap.put(R.id.textViewButtonTitleAdd, 4);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public NoResultAddChildBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's views once and hands them to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private NoResultAddChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0, so nothing is observed. The argument order follows the base constructor:
        // button, image, container, button title, message.
        super(bindingComponent, root, 0
                , (ButtonShadow) bindings[3], (AppCompatImageView) bindings[1]
                , (LinearLayoutCompat) bindings[0], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2]);
        LinearLayoutCompat view0 = (LinearLayoutCompat) bindings[0];
        // Clears the root tag that mapBindings used to find the view.
        view0.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // Returns true for any id and stores nothing, since no code here reads a variable.
        return true;
    }
}
