/*
 * Concrete binding for the task item layout. The constructor maps ten slots, passes them to
 * TaskItemBinding, registers the included button binding as contained, clears binding tags on the
 * root and the include's parent, tags the root and invalidates. Only the included button is
 * observed: its changes set bit 1, invalidateAll sets 2, and executeBindings clears the mask and
 * forwards pending work to the button binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout;

public class TaskItemBindingImpl extends TaskItemBinding {
    /**
     * Describes the button include inside slot 1, with its binding stored in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 3 to 9 for views without binding tags.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    /**
     * Local field 0 is the button binding; every other id is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mode) {
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeButtonLayout( (ButtonLayoutBinding)object, mode);
        }
    }

    /**
     * Only the all-properties id 0 marks bit 1 dirty and asks for a rebind.
     */
    private boolean onChangeButtonLayout(ButtonLayoutBinding buttonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    /**
     * Mask cleared first so changes during the button rebind are kept for the next pass.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.buttonLayout);
    }

    /**
     * Also true while the nested button has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        if (this.buttonLayout.hasPendingBindings())
            return true;
        return false;
    }

    /**
     * Replaces the mask and invalidates the button too, then schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.buttonLayout.invalidateAll();
        this.requestRebind();

    }

    /**
     * Ten slots filled by mapBindings using the include description and viewIdMap.
     */
    public TaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    /**
     * Slot 0 is the coordinator root, 1 the frame holding the include, 2 the button binding, 3 the
     * WelvoFenLinearLayout head view, 4 points, 5 XP, 6 difficulty, 7 rating, 8 title, 9 boosted
     * image.
     */
    private TaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ButtonLayoutBinding) bindings[2],
                (WelvoFenLinearLayout)bindings[3], (AppCompatImageView)bindings[9], (LinearLayoutCompat)bindings[6],
                (LinearLayoutCompat)bindings[7], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[8],
                (AppCompatTextView)bindings[5]);

        // Linking the button as contained ties its rebinds to this binding.
        ViewDataBinding pbHolder = this.buttonLayout;
        if (pbHolder != null) {
            setContainedBinding(pbHolder);

        }

        ((CoordinatorLayout)bindings[0]).setTag(null);
        ((FrameLayout)bindings[1]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        // Size must match the ten slots mapBindings fills.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);

        includedLayouts.setIncludes(1, new String[]{"button_view"}, new int[]{2}, new int[]{R.layout.button_view});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.headView, 3);
        viewIdMap.put(R.id.textViewTaskPoints, 4);
        viewIdMap.put(R.id.textViewTaskXp, 5);
        viewIdMap.put(R.id.layoutDifficultyLevel, 6);
        viewIdMap.put(R.id.ratingHolder, 7);
        viewIdMap.put(R.id.textViewTaskTitle, 8);
        viewIdMap.put(R.id.imageViewBoosted, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
