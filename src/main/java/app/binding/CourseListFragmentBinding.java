/*
 * Binds the course list screen. The constructor maps a 19-slot view tree that includes a header,
 * nine placeholder rows, a data list and a no-result view brought in from other layouts, and it
 * registers the header, rows, layoutHeader and includeLayout as contained bindings. setViewModel
 * and changes to observed objects set bits in mDirtyFlags. executeBindings consumes those bits,
 * reads the view model's empty-state LiveData to set the visibility of rootContent, and then
 * flushes the nested bindings. invalidateAll, setLifecycleOwner and hasPendingBindings also
 * forward to those nested bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ImageBindings;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.courseslist.viewmodel.CourseListViewModel;

public class CourseListFragmentBinding extends CourseListBinding    {

    /**
     * Tells mapBindings which views come from included layouts: the view in slot 1 holds the
     * header include (slot 6), slot 2 the nine placeholder rows (slots 7 to 15), slot 3 the data
     * list (slot 16) and slot 4 the no-result view (slot 17). The 19 matches the slot count passed
     * to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"header_with_left_and_right_icons"},
            new int[] {6},
            new int[] {R.layout.header_with_left_and_right_icons});
        sIncludes.setIncludes(2, 
            new String[] {"row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder"},
            new int[] {7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder});
        sIncludes.setIncludes(3, 
            new String[] {"include_view_data_list"},
            new int[] {16},
            new int[] {R.layout.include_view_data_list});
        sIncludes.setIncludes(4, 
            new String[] {"include_layout_no_result"},
            new int[] {17},
            new int[] {R.layout.include_layout_no_result});
        // These views are found by id rather than by binding tag: progressView lands in slot 5 and
        // the category RecyclerView in slot 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 5);
        sViewsWithIds.put(R.id.recyclerViewCategory, 18);
    }
    // views
    public final ShimmerBaseBinding superpowerRow1;
    public final ShimmerBaseBinding superpowerRow2;
    public final ShimmerBaseBinding superpowerRow3;
    public final ShimmerBaseBinding superpowerRow4;
    public final ShimmerBaseBinding superpowerRow5;
    public final ShimmerBaseBinding superpowerRow6;
    public final ShimmerBaseBinding superpowerRow7;
    public final ShimmerBaseBinding superpowerRow8;
    public final ShimmerBaseBinding superpowerRow9;
    public final LinearLayoutCompat rootContent;
    // dirty flag: 0x1 header, 0x2 empty state data, 0x4 data list, 0x8 no result, 0x10 view model, 0x20 all
    public long mDirtyFlags = -1L;
    public CourseListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CourseListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed objects, matching the four ids onFieldChange
        // handles. progressView, when present in slot 5, is wrapped by ShimmerLayoutBinding.bind;
        // otherwise null is passed.
        super(bindingComponent, root, 4
            , (LinearLayoutCompat) bindings[3]
            , (RecyclerProgressBinding) bindings[16]
            , (LinearLayoutCompat) bindings[2]
            , (NoResultBinding) bindings[17]
            , (CoordinatorLayout) bindings[0]
            , bindings[5] != null ? ShimmerLayoutBinding.bind((View) bindings[5]) : null
            , (RecyclerView) bindings[18]
            , (HeaderBinding) bindings[6]
            );
        // setTag(null) removes the layout tags mapBindings read, and each setContainedBinding call
        // attaches an included binding to this parent binding.
        this.container.setTag(null);
        setContainedBinding(this.layoutHeader);
        this.listLayout.setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        this.superpowerRow1 = (ShimmerBaseBinding) bindings[7];
        setContainedBinding(this.superpowerRow1);
        this.superpowerRow2 = (ShimmerBaseBinding) bindings[8];
        setContainedBinding(this.superpowerRow2);
        this.superpowerRow3 = (ShimmerBaseBinding) bindings[9];
        setContainedBinding(this.superpowerRow3);
        this.superpowerRow4 = (ShimmerBaseBinding) bindings[10];
        setContainedBinding(this.superpowerRow4);
        this.superpowerRow5 = (ShimmerBaseBinding) bindings[11];
        setContainedBinding(this.superpowerRow5);
        this.superpowerRow6 = (ShimmerBaseBinding) bindings[12];
        setContainedBinding(this.superpowerRow6);
        this.superpowerRow7 = (ShimmerBaseBinding) bindings[13];
        setContainedBinding(this.superpowerRow7);
        this.superpowerRow8 = (ShimmerBaseBinding) bindings[14];
        setContainedBinding(this.superpowerRow8);
        this.superpowerRow9 = (ShimmerBaseBinding) bindings[15];
        setContainedBinding(this.superpowerRow9);
        // Slot 4 is kept as rootContent, the only view that executeBindings changes directly.
        this.rootContent = (LinearLayoutCompat) bindings[4];
        this.rootContent.setTag(null);
        setContainedBinding(this.includeLayout);
        this.coordinator.setTag(null);
        setContainedBinding(this.headerItem);
        setRootTag(root);
        // Must come last, after every nested binding field is assigned, because invalidateAll
        // calls each of them and would throw a NullPointerException on a null field.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // The lock guards only the read of mDirtyFlags; the nested checks run outside it and stop
        // at the first one that reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerItem.hasPendingBindings()) {
            return true;
        }
        if (superpowerRow1.hasPendingBindings()) {
            return true;
        }
        if (superpowerRow2.hasPendingBindings()) {
            return true;
        }
        if (superpowerRow3.hasPendingBindings()) {
            return true;
        }
        if (superpowerRow4.hasPendingBindings()) {
            return true;
        }
        if (superpowerRow5.hasPendingBindings()) {
            return true;
        }
        if (superpowerRow6.hasPendingBindings()) {
            return true;
        }
        if (superpowerRow7.hasPendingBindings()) {
            return true;
        }
        if (superpowerRow8.hasPendingBindings()) {
            return true;
        }
        if (superpowerRow9.hasPendingBindings()) {
            return true;
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all bit and falls inside the 0x32 mask in executeBindings, so the
                // next pass re-reads the empty-state flag even if no view model was set.
                mDirtyFlags = 32L;
        }
        headerItem.invalidateAll();
        superpowerRow1.invalidateAll();
        superpowerRow2.invalidateAll();
        superpowerRow3.invalidateAll();
        superpowerRow4.invalidateAll();
        superpowerRow5.invalidateAll();
        superpowerRow6.invalidateAll();
        superpowerRow7.invalidateAll();
        superpowerRow8.invalidateAll();
        superpowerRow9.invalidateAll();
        layoutHeader.invalidateAll();
        includeLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on so that LiveData observed by the nested bindings follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerItem.setLifecycleOwner(lifecycleOwner);
        superpowerRow1.setLifecycleOwner(lifecycleOwner);
        superpowerRow2.setLifecycleOwner(lifecycleOwner);
        superpowerRow3.setLifecycleOwner(lifecycleOwner);
        superpowerRow4.setLifecycleOwner(lifecycleOwner);
        superpowerRow5.setLifecycleOwner(lifecycleOwner);
        superpowerRow6.setLifecycleOwner(lifecycleOwner);
        superpowerRow7.setLifecycleOwner(lifecycleOwner);
        superpowerRow8.setLifecycleOwner(lifecycleOwner);
        superpowerRow9.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to an observed object: 0 headerItem, 1 the view model's
        // empty-state LiveData, 2 includeLayout and 3 layoutNoResult. A true result makes
        // ViewDataBinding request a rebind, while unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderItem((HeaderBinding) object, fieldId);
            case 1 :
                return onChangeEmptyStateLiveData((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeIncludeLayout((RecyclerProgressBinding) object, fieldId);
            case 3 :
                return onChangeLayoutNoResult((NoResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderItem(HeaderBinding HeaderItem, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the header dirty; other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateLiveData(LiveData<Boolean> EmptyStateLiveData, int fieldId) {
        // Bit 0x2 lies inside the 0x32 mask of executeBindings, so a new empty-state value causes
        // the value to be re-read and the visibility re-applied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayout(RecyclerProgressBinding IncludeLayout, int fieldId) {
        // Bits 0x4 and 0x8 fall outside the 0x32 mask, so these changes trigger a pass but leave
        // rootContent untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoResult(NoResultBinding LayoutNoResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(CourseListViewModel ViewModel) {
        // Bit 0x10 lies inside the 0x32 mask, so the next pass reads emptyStateLiveData from the
        // new model and moves the LiveData registration to it. With a null model, setVisible
        // receives false.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes made during this pass set fresh
        // bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseListViewModel viewModel = this.viewModel;
        Boolean viewModelEmptyStateLiveDataGetValue = false;
        LiveData<Boolean> viewModelEmptyStateLiveData = null;

        // 0x32 combines 0x20 (all), 0x10 (view model) and 0x2 (empty-state data). For example,
        // flags of 0x4 from includeLayout give 0x4 & 0x32 = 0, so the LiveData is neither read nor
        // re-registered.
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyStateLiveData
                    viewModelEmptyStateLiveData = viewModel.getEmptyStateLiveData();
                }
                // Registering the LiveData as local field 1 routes its future emissions to
                // onChangeEmptyStateLiveData. A null LiveData, as when viewModel is null, drops
                // any earlier registration.
                updateLiveDataRegistration(1, viewModelEmptyStateLiveData);

                if (viewModelEmptyStateLiveData != null) {
                    // read viewModel.emptyStateLiveData.getValue()
                    viewModelEmptyStateLiveDataGetValue = viewModelEmptyStateLiveData.getValue();
                }

                // safeUnbox turns a null value, whether from a missing model, a missing LiveData
                // or an unset value, into false.
                viewModelEmptyStateLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelEmptyStateLiveDataGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ImageBindings.setVisible(this.rootContent, viewModelEmptyStateLiveDataGetValue);
        }
        // The nested bindings are flushed on every pass whatever the flags, and each one does work
        // only if it has pending changes.
        headerItem.executePendingBindings();
        superpowerRow1.executePendingBindings();
        superpowerRow2.executePendingBindings();
        superpowerRow3.executePendingBindings();
        superpowerRow4.executePendingBindings();
        superpowerRow5.executePendingBindings();
        superpowerRow6.executePendingBindings();
        superpowerRow7.executePendingBindings();
        superpowerRow8.executePendingBindings();
        superpowerRow9.executePendingBindings();
        layoutHeader.executePendingBindings();
        includeLayout.executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.viewModel, so the caller knows the variable was
        // not applied.
        if (dumo.com.digitalbank.BR.viewModel == variableId) {
            setViewModel((CourseListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
