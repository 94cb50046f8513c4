/*
 * Binds a voucher entry form whose only bound content is an included header. mapBindings fills
 * seven slots: the header include sits at slot 2 inside the linear layout at slot 1, and the code
 * field, button, button title and progress bar are found by ID. Observer slot 0 and dirty bit 0x1
 * are tied to the header binding. Each pass just clears the bits and runs the header's pending
 * bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.customclasses.ButtonShadow;

public class VoucherBinding extends ActivityFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1,  new String[] {"header_with_left_and_right_icons"}, new int[] {2},new int[] {R.layout.header_with_left_and_right_icons} );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voucherCode, 3);
        sViewsWithIds.put(R.id.buttonComponent, 4);
        sViewsWithIds.put(R.id.textViewButtonTitle, 5);
        sViewsWithIds.put(R.id.progressView, 6);
    }

    public long dirtyFlags = -1;

    public VoucherBinding(androidx.databinding.DataBindingComponent bindings, final View root) {
        this(bindings, root, mapBindings(bindings, root, 7, sIncludes, sViewsWithIds));
    }

    private VoucherBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange treats as the
        // header binding; views[0] is the root, passed as rootLayout.
        super(bindings, root, 1, (ButtonShadow) views[4], (ContentLoadingProgressBar) views[6], (CoordinatorLayout) views[0], (AppCompatTextView) views[5], (HeaderBinding) views[2], (TextInputEditText) views[3]  );

        ((LinearLayoutCompat) views[1] ).setTag(null);
        rootLayout.setTag(null);

        // Makes this binding the header's owner, so the header's rebind requests are routed
        // through this binding.
        if (headerBinding!=null) {
            setContainedBinding(headerBinding); //Binding Owner Assign
        }


        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // The header's pending bindings run on every pass of this binding, even when no bit was
        // set.
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        switch (localFieldId) {

            case (0) : {

                HeaderBinding dtValue = (HeaderBinding)object;

                // Only fieldId 0 marks the header as changed and asks for a rebind.
                if (fieldId==0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }

                    return true;
                }

                return false;
            }

        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (headerBinding.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4, then invalidates the header as well, so both rebind on
            // the next pass.
            dirtyFlags = (0x1L << 2);
        }

        headerBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it, since the form has no bindable variables.
        return true;
    }
}
