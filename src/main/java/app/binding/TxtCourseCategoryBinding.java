/*
 * Binds a course category row that has no data expressions. The constructor maps the root
 * container and the txtCourseCategory text into a two-slot array and passes both to
 * CourseCategoryBinding. One dirty bit runs the rebind cycle, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dumo.com.digitalbank.R;

public class TxtCourseCategoryBinding extends CourseCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap;

    static {
        // Only the text view needs an id, because the root always takes slot 0.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txtCourseCategory, 1);
    }

    public TxtCourseCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's views once and hands them to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    private TxtCourseCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0, so nothing is observed and onFieldChange returns false for every change.
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[0]
                , (AppCompatTextView) bindings[1]);
        LinearLayoutCompat view0 = (LinearLayoutCompat) bindings[0];
        view0.setTag(null);
        // Lets a lookup on the root view resolve back to this binding.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty bit, so hasPendingBindings reports work until the first executeBindings
        // runs.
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

    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as handled, and no value is stored.
        return true;
    }
}
