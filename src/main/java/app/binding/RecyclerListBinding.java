/*
 * Binds a list-with-progress layout that has no bindable variables. mapBindings fills three slots
 * (the root container by tag, the list and progress bar by ID), and the constructor hands them to
 * RecyclerProgressBinding. executeBindings only clears the dirty bits, so no view is ever written
 * from here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;

public class RecyclerListBinding extends RecyclerProgressBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewList, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
    }

    public long dirtyFlags = -1;

    public RecyclerListBinding(androidx.databinding.DataBindingComponent bindings, final View root) {
        this(bindings, root, mapBindings(bindings, root, 3, null, sViewsWithIds));
    }

    private RecyclerListBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        // Slot order differs from the superclass parameter order: slot 2 is the progress bar and
        // slot 1 the list.
        super(bindings, root, 0, (LinearLayoutCompat) views[0], (ContentLoadingProgressBar) views[2], (RecyclerView) views[1]  );

        container.setTag(null);


        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only makes hasPendingBindings true until the next executeBindings clears it.
            dirtyFlags = (0x1L << 0);
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {



        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing anything.
        return true;
    }
}
