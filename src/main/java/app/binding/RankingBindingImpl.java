/*
 * Concrete binding for the ranking layout. Its constructor maps the inflated view tree into
 * sixteen slots, hands them to RankingBinding, registers the included header as a contained
 * binding, tags the root and invalidates everything. Change tracking lives in the dirtyFlags mask,
 * written under the instance lock: header changes set bit 1 and invalidateAll sets 4.
 * executeBindings clears the mask and only forwards pending work to the header, since this class
 * binds no expressions of its own.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;

import vg.SkillRankingViewModel;

public class RankingBindingImpl extends RankingBinding {
    /**
     * Describes the one included layout: the header inflated inside slot 1, whose binding lands in
     * slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slot indexes so mapBindings can place views that carry no binding tag.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts as all bits set so that anything pending is reported before the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    public void setViewState(SkillRankingViewModel vs) {

    }

    /**
     * The constructor declares one local field, the header binding as id 0; any other id reports
     * no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mode) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((HeaderBinding) object, mode);
        }
        return false;
    }

    /**
     * Property id 0 is the all-properties change, so only that marks bit 1 dirty and returns true
     * to make the framework schedule a rebind.
     */
    private boolean onChangeHeaderBinding(HeaderBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Clears the mask before forwarding, so a change arriving during the header rebind sets fresh
     * bits and is not lost.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }

    /**
     * Pending if this mask is nonzero or the header has work; the header is queried outside the
     * lock to avoid holding it across bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        if (headerBinding.hasPendingBindings())
            return true;
        return false;
    }

    /**
     * Replaces rather than ORs the mask, invalidates the header as well so both rebind, then
     * schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * mapBindings walks the root tree and fills a 16-slot array using the include description and
     * viewIdMap.
     */
    public RankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }

    /**
     * Slot 0 is the root coordinator, slot 1 the rank info row hosting the include, slot 2 the
     * header binding and slots 3 to 15 come from viewIdMap; one local field is declared for the
     * header.
     */
    private RankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[11],
                (LinearLayoutCompat) bindings[1], (LinearLayoutCompat)bindings[5],
                (LinearLayoutCompat) bindings[3], (LinearLayoutCompat) bindings[9],
                (LinearLayoutCompat) bindings[10], (LinearLayoutCompat) bindings[8],
                (ConstraintLayout) bindings[7], (CoordinatorLayout) bindings[0],
                (ContentLoadingProgressBar) bindings[15], (RecyclerView) bindings[14], (HeaderBinding) bindings[2],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[6],  (AppCompatTextView)
                bindings[4], (AppCompatTextView) bindings[13]);

        // Clears the binding tags that mapBindings used to find these two views.
        this.layoutRankInfo.setTag(null);
        this.rootLayout.setTag(null);
        // Registering the header as contained links it to this binding so its rebinds run under
        // this one.
        HeaderBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);

        }

        // Tagging the root lets lookups by view return this binding.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind once every field is set.
        invalidateAll();
    }

    /**
     * Forwards the owner to the header so its LiveData-backed expressions follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        headerBinding.setLifecycleOwner(owner);
    }

    static {
        // The size must equal the 16 slots passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(
                16);
        // Include under slot 1, found by tag name, stored in slot 2, inflated from the header
        // layout resource.
        includedLayouts.setIncludes(
                1, new String[]{"header_with_left_and_right_icons"},
                new int[]{2}, new int[]{R.layout.header_with_left_and_right_icons});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layoutSchoolRank, 3);
        viewIdMap.put(R.id.tvSchoolRank, 4);
        viewIdMap.put(R.id.layoutGlobalRank, 5);
        viewIdMap.put(R.id.tvGlobalRank, 6);
        viewIdMap.put(R.id.layoutWinnersData, 7);
        viewIdMap.put(R.id.layoutWinner, 8);
        viewIdMap.put(R.id.layoutSecondRunnerUp, 9);
        viewIdMap.put(R.id.layoutThirdRunnerUp, 10);
        viewIdMap.put(R.id.currentRankingLayout, 11);
        viewIdMap.put(R.id.tvCurrentRanking, 12);
        viewIdMap.put(R.id.tvScore, 13);
        viewIdMap.put(R.id.recyclerViewList, 14);
        viewIdMap.put(R.id.progressbar, 15);
    }

    /**
     * Only BR.viewState is handled; any other id returns false so the caller knows the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (dumo.com.digitalbank.BR.viewState == variableId) {
            setViewState((SkillRankingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
