/*
 * Binds a core category row. setCategory stores a CoreCategoryBean, sets a dirty bit and schedules
 * a rebind, and executeBindings writes the bean's name into the title view through
 * ImageBindings.setTextOrNotAvailable. The other row views are only located and handed to
 * CoreCategoryBindingBase. No observable fields are registered, so the text changes only when the
 * category is set again or the binding is invalidated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui2.ImageBindings;
import dumo.com.digitalbank.R;

public class CategoryItemBindingImpl extends CoreCategoryBindingBase {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits are 0x1 when the category is set and 0x2 for invalidate-all. The constructor's
     * invalidateAll replaces the -1 start value with 2.
     */
    public long mDirtyFlags = -1L;
    public final androidx.appcompat.widget.AppCompatTextView title;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ceilOne, 2);
        sViewsWithIds.put(R.id.relativeLayout, 3);
        sViewsWithIds.put(R.id.ceilTwo, 4);
        sViewsWithIds.put(R.id.ceilThree, 5);
    }

    public CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
        );
    }

    private CategoryItemBindingImpl(
            DataBindingComponent dataBindingComponent,
            View root,
            Object[] objectArray
    ) {
        // Slot 0 is the root coordinator and slot 1 is the title view kept in this class. Slots 2
        // to 5 come from the id table, and zero local slots means onFieldChange never has anything
        // to handle.
        super(
                dataBindingComponent,
                root,
                0,
                (androidx.constraintlayout.widget.ConstraintLayout) objectArray[2],
                (android.view.View) objectArray[5],
                (androidx.constraintlayout.widget.ConstraintLayout) objectArray[4],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) objectArray[0],
                (android.widget.RelativeLayout) objectArray[3]
        );
        this.title = (androidx.appcompat.widget.AppCompatTextView) objectArray[1];
        this.title.setTag(null);
        this.coordinatorCategory.setTag(null);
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
    public void setCategory(dumo.com.digitalbank.beans.CoreCategoryBean Category) {
        // The bean is stored before the bit is set, so the scheduled pass reads it. The bean
        // itself is not observed, so a later change to its name needs another setCategory or
        // invalidateAll.
        this.mCategory = Category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        dumo.com.digitalbank.beans.CoreCategoryBean category = this.mCategory;

        // A null category leaves categoryName null, and null is still passed to
        // setTextOrNotAvailable. For example, after invalidateAll with no category set, dirtyFlags
        // is 0x2 and the title is bound with null.
        if ((dirtyFlags & 0x3L) != 0 && category != null) {
            categoryName = category.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindings.setTextOrNotAvailable(this.title, categoryName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (dumo.com.digitalbank.BR.category == variableId) {
            setCategory((dumo.com.digitalbank.beans.CoreCategoryBean) variable);
        } else {
            return false;
        }
        return true;
    }
}
