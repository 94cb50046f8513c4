/*
 * Binds the superpower list screen to SuperPowerListViewModel. The constructor maps a 30-slot view
 * array, with a header, nine placeholder rows and a no-result panel attached as child bindings.
 * executeBindings turns four LiveData fields (noResult, courseList, tabState, listState) into
 * backgrounds, text colours and visibility. Dirty bits 0x1, 0x2, 0x8 and 0x10 track those
 * LiveData, 0x40 a new view model and 0x80 a full invalidation, all set under synchronized (this)
 * and consumed by executeBindings. Each pass then runs the eleven child bindings, and
 * hasPendingBindings, invalidateAll and setLifecycleOwner forward to the same children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui2.ImageBindings;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.CourseBean;
import dumo.com.digitalbank.helper.CircleIndicator;
import dumo.com.digitalbank.superpowers.viewmodel.SuperPowerListViewModel;

import java.util.ArrayList;

public class SuperPowerListBinding extends SuperPowerListBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    /**
     * Text colour follows tabState == 2, paired with layoutTopBar's background.
     */
    public final AppCompatTextView txtCategoryCount;

    /**
     * First of nine bindings of the same placeholder row layout, all hosted by the view at slot 2,
     * which the superclass holds as layoutContentD.
     */
    public final RowSuperpowerPlaceholderBinding placeholder1;

    public final RowSuperpowerPlaceholderBinding placeholder2;

    public final RowSuperpowerPlaceholderBinding placeholder3;

    public final RowSuperpowerPlaceholderBinding placeholder4;

    public final RowSuperpowerPlaceholderBinding placeholder5;

    public final RowSuperpowerPlaceholderBinding placeholder6;

    public final RowSuperpowerPlaceholderBinding placeholder7;

    public final RowSuperpowerPlaceholderBinding placeholder8;

    public final RowSuperpowerPlaceholderBinding placeholder9;

    /**
     * Shown only when courseList holds at least one item.
     */
    public final LinearLayoutCompat layoutCourses;

    /**
     * Visible only while listState is 2.
     */
    public final ConstraintLayout layoutLoaded;

    /**
     * Visible when noResult is true; it is also the slot 6 view that hosts the included no-result
     * layout.
     */
    public final LinearLayoutCompat layoutError;

    /**
     * Visible only while listState is 1.
     */
    public final LinearLayoutCompat layoutSuperpowersEmpty;

    /**
     * Text colour follows tabState == 1, paired with layoutContentC's background.
     */
    public final AppCompatTextView txtSuperPowerCount;

    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces it with 0x80 before
     * any pass.
     */
    public long dirtyFlags = -1L;

    static {
        // Three include groups: the header goes into the slot 1 view with its binding at 13, nine
        // placeholder rows go into slot 2 at 14 to 22, and the no-result layout goes into slot 6
        // at 23.
        includes = new ViewDataBinding.IncludedLayouts(30);
        includes.setIncludes(
                1,
                new String[]{"header_with_left_and_right_icons"},
                new int[]{13},
                new int[]{R.layout.header_with_left_and_right_icons});
        includes.setIncludes(
                2,
                new String[]{"row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder"},
                new int[]{14, 15, 16, 17, 18, 19, 20, 21, 22},
                new int[]{R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder});
        includes.setIncludes(
                6,
                new String[]{"include_layout_no_result"},
                new int[]{23},
                new int[]{R.layout.include_layout_no_result});

        // These views are placed by id into slots 12 and 24 to 29; with the includes and tagged
        // views, every index from 0 to 29 of the 30-slot array is used.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.progressView, 12);
        viewsWithIds.put(R.id.layoutDataLoaded, 24);
        viewsWithIds.put(R.id.viewPagerCourseBanner, 25);
        viewsWithIds.put(R.id.circleIndicator, 26);
        viewsWithIds.put(R.id.recyclerViewCategory, 27);
        viewsWithIds.put(R.id.txtSeeAllSuperPower, 28);
        viewsWithIds.put(R.id.rvSuperpower, 29);
    }

    public SuperPowerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includes, viewsWithIds));
    }

    private SuperPowerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 gives observer slots 0 to 5; slot 12 becomes a ShimmerLayoutBinding
        // only when present. The slot 2 view reaches the superclass as layoutContentD and the slot
        // 24 view as layoutContentB.
        super(bindingComponent, root, 6
                , (CircleIndicator) bindings[26]
                , (LinearLayoutCompat) bindings[10]
                , (LinearLayoutCompat) bindings[3]
                , (LinearLayoutCompat) bindings[24]
                , (LinearLayoutCompat) bindings[8]
                , (LinearLayoutCompat) bindings[2]
                , (NoResultBinding) bindings[23]
                , (CoordinatorLayout) bindings[0]
                , bindings[12] != null ? ShimmerLayoutBinding.bind((View) bindings[12]) : null
                , (RecyclerView) bindings[27]
                , (RecyclerView) bindings[29]
                , (HeaderBinding) bindings[13]
                , (AppCompatTextView) bindings[28]
                , (ViewPager) bindings[25]
        );
        this.layoutTopBar.setTag(null);
        this.layoutContentA.setTag(null);
        this.layoutContentC.setTag(null);
        this.layoutContentD.setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        this.txtCategoryCount = (AppCompatTextView) bindings[11]
                ;
        this.txtCategoryCount.setTag(null);
        this.placeholder1 = (RowSuperpowerPlaceholderBinding) bindings[14]
                ;
        // Each placeholder is registered as a child binding only when its slot was filled.
        if (this.placeholder1 != null) {
            setContainedBinding(this.placeholder1);
        }
        this.placeholder2 = (RowSuperpowerPlaceholderBinding) bindings[15]
                ;
        if (this.placeholder2 != null) {
            setContainedBinding(this.placeholder2);
        }
        this.placeholder3 = (RowSuperpowerPlaceholderBinding) bindings[16]
                ;
        if (this.placeholder3 != null) {
            setContainedBinding(this.placeholder3);
        }
        this.placeholder4 = (RowSuperpowerPlaceholderBinding) bindings[17]
                ;
        if (this.placeholder4 != null) {
            setContainedBinding(this.placeholder4);
        }
        this.placeholder5 = (RowSuperpowerPlaceholderBinding) bindings[18]
                ;
        if (this.placeholder5 != null) {
            setContainedBinding(this.placeholder5);
        }
        this.placeholder6 = (RowSuperpowerPlaceholderBinding) bindings[19]
                ;
        if (this.placeholder6 != null) {
            setContainedBinding(this.placeholder6);
        }
        this.placeholder7 = (RowSuperpowerPlaceholderBinding) bindings[20]
                ;
        if (this.placeholder7 != null) {
            setContainedBinding(this.placeholder7);
        }
        this.placeholder8 = (RowSuperpowerPlaceholderBinding) bindings[21]
                ;
        if (this.placeholder8 != null) {
            setContainedBinding(this.placeholder8);
        }
        this.placeholder9 = (RowSuperpowerPlaceholderBinding) bindings[22]
                ;
        if (this.placeholder9 != null) {
            setContainedBinding(this.placeholder9);
        }
        this.layoutCourses = (LinearLayoutCompat) bindings[4]
                ;
        this.layoutCourses.setTag(null);
        this.layoutLoaded = (ConstraintLayout) bindings[5]
                ;
        this.layoutLoaded.setTag(null);
        this.layoutError = (LinearLayoutCompat) bindings[6]
                ;
        this.layoutError.setTag(null);
        this.layoutSuperpowersEmpty = (LinearLayoutCompat) bindings[7]
                ;
        this.layoutSuperpowersEmpty.setTag(null);
        this.txtSuperPowerCount = (AppCompatTextView) bindings[9]
                ;
        this.txtSuperPowerCount.setTag(null);
        // The no-result panel and header are registered as child bindings the same way.
        if (this.noResultLayout != null) {
            setContainedBinding(this.noResultLayout);
        }
        this.containerCoordinator.setTag(null);
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        // Stores this binding on the root view, then the next line marks everything dirty and
        // schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so bits set by a LiveData change during the pass
        // trigger another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelNoResultValue = false;
        boolean viewModelCourseListNotEmpty = false;
        boolean viewModelTabStateIsTwo = false;
        boolean viewModelTabStateIsOne = false;
        boolean viewModelListStateIsTwo = false;
        boolean viewModelListStateIsOne = false;
        LiveData<Boolean> viewModelNoResult = null;
        LiveData<ArrayList<CourseBean>> viewModelCourseList = null;
        ArrayList<CourseBean> viewModelCourseListValue = null;
        LiveData<Integer> viewModelTabState = null;
        LiveData<Integer> viewModelListState = null;
        SuperPowerListViewModel viewModel = this.mViewModel;

        // 0xdb is the union of the four masks below; each mask is one LiveData bit plus 0x40 and
        // 0x80, so a new view model or a full invalidation re-reads all four values.
        if ((dirtyFlags & 0xdbL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelNoResult = viewModel.noResult;
                }
                // Observer slot 0 now follows noResult, or is cleared without a view model, so its
                // changes arrive as onFieldChange(0, ...) and set 0x1.
                updateLiveDataRegistration(0, viewModelNoResult);

                // safeUnbox turns a null LiveData or null value into false, so without a view
                // model layoutError receives false.
                viewModelNoResultValue = ViewDataBinding.safeUnbox(viewModelNoResult != null ? viewModelNoResult.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelCourseList = viewModel.courseList;
                }
                updateLiveDataRegistration(1, viewModelCourseList);

                if (viewModelCourseList != null) {
                    viewModelCourseListValue = viewModelCourseList.getValue();
                }

                // A null list counts as size 0. For example, three courses give 3 > 0, so
                // layoutCourses receives true; an empty or absent list gives false.
                viewModelCourseListNotEmpty = (viewModelCourseListValue != null ? viewModelCourseListValue.size() : 0) > 0;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelTabState = viewModel.tabState;
                }
                updateLiveDataRegistration(3, viewModelTabState);

                // A null tabState unboxes to 0, so both comparisons are false. With 2,
                // layoutTopBar and txtCategoryCount get true while layoutContentC and
                // txtSuperPowerCount get false; with 1 the pairs swap.
                int viewModelTabStateValue = ViewDataBinding.safeUnbox(viewModelTabState != null ? viewModelTabState.getValue() : null);

                viewModelTabStateIsTwo = viewModelTabStateValue == 2;
                viewModelTabStateIsOne = viewModelTabStateValue == 1;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelListState = viewModel.listState;
                }
                updateLiveDataRegistration(4, viewModelListState);

                // listState works the same way: 2 gives true to layoutContentA and layoutLoaded, 1
                // gives true only to layoutSuperpowersEmpty, and 0 or any other value gives false
                // to all three.
                int viewModelListStateValue = ViewDataBinding.safeUnbox(viewModelListState != null ? viewModelListState.getValue() : null);

                viewModelListStateIsTwo = viewModelListStateValue == 2;
                viewModelListStateIsOne = viewModelListStateValue == 1;
            }
        }
        // Each write block uses the same mask as the read that produced its values, so views are
        // touched only when their source was refreshed in this pass.
        if ((dirtyFlags & 0xc8L) != 0) {
            ImageBindings.setBackgroundByState(this.layoutTopBar, viewModelTabStateIsTwo);
            ImageBindings.setBackgroundByState(this.layoutContentC, viewModelTabStateIsOne);
            ImageBindings.setTextColorByState(this.txtCategoryCount, viewModelTabStateIsTwo);
            ImageBindings.setTextColorByState(this.txtSuperPowerCount, viewModelTabStateIsOne);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ImageBindings.setVisible(this.layoutContentA, viewModelListStateIsTwo);
            ImageBindings.setVisible(this.layoutLoaded, viewModelListStateIsTwo);
            ImageBindings.setVisible(this.layoutSuperpowersEmpty, viewModelListStateIsOne);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ImageBindings.setVisible(this.layoutCourses, viewModelCourseListNotEmpty);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ImageBindings.setVisible(this.layoutError, viewModelNoResultValue);
        }
        // Child bindings run after this binding's own views, in order: header, the nine
        // placeholders, then the no-result panel.
        executeBindingsOn(header);
        executeBindingsOn(placeholder1);
        executeBindingsOn(placeholder2);
        executeBindingsOn(placeholder3);
        executeBindingsOn(placeholder4);
        executeBindingsOn(placeholder5);
        executeBindingsOn(placeholder6);
        executeBindingsOn(placeholder7);
        executeBindingsOn(placeholder8);
        executeBindingsOn(placeholder9);
        executeBindingsOn(noResultLayout);
    }

    /**
     * Maps observer slot n to dirty bit 1 << n for slots 0 to 5; other slots return false. Only
     * fieldId 0 marks the bit and returns true.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        switch (localFieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 1:
                flag = 0x2L;
                break;
            case 2:
                flag = 0x4L;
                break;
            case 3:
                flag = 0x8L;
                break;
            case 4:
                flag = 0x10L;
                break;
            case 5:
                flag = 0x20L;
                break;
            default:
                return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    /**
     * True when any dirty bit is set here or any of the eleven children still has pending
     * bindings; it returns at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (placeholder1.hasPendingBindings()) {
            return true;
        }
        if (placeholder2.hasPendingBindings()) {
            return true;
        }
        if (placeholder3.hasPendingBindings()) {
            return true;
        }
        if (placeholder4.hasPendingBindings()) {
            return true;
        }
        if (placeholder5.hasPendingBindings()) {
            return true;
        }
        if (placeholder6.hasPendingBindings()) {
            return true;
        }
        if (placeholder7.hasPendingBindings()) {
            return true;
        }
        if (placeholder8.hasPendingBindings()) {
            return true;
        }
        if (placeholder9.hasPendingBindings()) {
            return true;
        }
        if (noResultLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 0x80 lies in every mask (0xc1, 0xc2, 0xc8, 0xd0), so the next pass rewrites all bound views;
     * each child is invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        header.invalidateAll();
        placeholder1.invalidateAll();
        placeholder2.invalidateAll();
        placeholder3.invalidateAll();
        placeholder4.invalidateAll();
        placeholder5.invalidateAll();
        placeholder6.invalidateAll();
        placeholder7.invalidateAll();
        placeholder8.invalidateAll();
        placeholder9.invalidateAll();
        noResultLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Passes the owner to every child, so their LiveData observation follows the same lifecycle as
     * this binding's.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        placeholder1.setLifecycleOwner(lifecycleOwner);
        placeholder2.setLifecycleOwner(lifecycleOwner);
        placeholder3.setLifecycleOwner(lifecycleOwner);
        placeholder4.setLifecycleOwner(lifecycleOwner);
        placeholder5.setLifecycleOwner(lifecycleOwner);
        placeholder6.setLifecycleOwner(lifecycleOwner);
        placeholder7.setLifecycleOwner(lifecycleOwner);
        placeholder8.setLifecycleOwner(lifecycleOwner);
        placeholder9.setLifecycleOwner(lifecycleOwner);
        noResultLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true only for the viewModel id; a value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (dumo.com.digitalbank.BR.viewModel == variableId) {
            setViewModel((SuperPowerListViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 lies in all four masks, so a new view model re-registers every LiveData observer
     * and rewrites every bound view on the next pass.
     */
    @Override
    public void setViewModel(SuperPowerListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }
}
