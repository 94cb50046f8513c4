/*
 * Binds a list screen to ElbeRelViewModel. The constructor maps a 20-slot view array that holds a
 * header, nine shimmer placeholders and a no-result layout, and registers each of them as a child
 * binding. setViewModel stores the model and raises a dirty bit. executeBindings then reads three
 * LiveData values from the model and registers them, so later values raise their own bits through
 * onFieldChange; it uses those values to set the visibility of the no-data container and the list,
 * and the category title. Rebinds, lifecycle changes and pending checks are passed on to the child
 * bindings, and every access to the dirty bits is synchronized on this object.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ImageBindings;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.CourseBean;
import dumo.com.digitalbank.elberel.viewmodel.ElbeRelViewModel;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.superpowercategories.models.CategoryByCoreCategoryBean;

import java.util.ArrayList;

public class ElbeRelFragmentBinding extends ElbeRelBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    static {
        // Twenty slots: 0 to 6 are views of the outer layout, 7 to 17 are included layouts, and 18
        // and 19 come from the id map.
        includes = new ViewDataBinding.IncludedLayouts(20);
        // The header include sits inside the view in slot 1 and takes slot 7.
        includes.setIncludes(1
                , new String[]{"header_with_left_and_right_icons"}
                , new int[]{7}
                , new int[]{R.layout.header_with_left_and_right_icons});
        // Nine copies of one placeholder row sit inside the slot 2 container and take slots 8 to
        // 16, one for each superpowerPlaceholder field.
        includes.setIncludes(2
                , new String[]{"row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder"}
                , new int[]{8, 9, 10, 11, 12, 13, 14, 15, 16}
                , new int[]{R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder});
        // The no-result include sits inside the slot 5 container and takes slot 17.
        includes.setIncludes(5
                , new String[]{"include_layout_no_result"}
                , new int[]{17}
                , new int[]{R.layout.include_layout_no_result});
        // Views bound only by id take slot 6 for the shimmer view and slots 18 and 19; these
        // numbers must match the casts in the constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progressView, 6);
        viewIdMap.put(R.id.layoutDataLoaded, 18);
        viewIdMap.put(R.id.categoryButton, 19);
    }

    /**
     * Nine bindings of one placeholder row layout, filled from slots 8 to 16; no data is bound to
     * them, and they take part only in the rebind, lifecycle and pending checks below.
     */
    public final ShimmerBaseBinding superpowerPlaceholder1;
    public final ShimmerBaseBinding superpowerPlaceholder2;
    public final ShimmerBaseBinding superpowerPlaceholder3;
    public final ShimmerBaseBinding superpowerPlaceholder4;
    public final ShimmerBaseBinding superpowerPlaceholder5;
    public final ShimmerBaseBinding superpowerPlaceholder6;
    public final ShimmerBaseBinding superpowerPlaceholder7;
    public final ShimmerBaseBinding superpowerPlaceholder8;
    public final ShimmerBaseBinding superpowerPlaceholder9;
    /**
     * Container in slot 5 whose visibility follows loadingData; it also holds the no-result
     * include.
     */
    public final LinearLayoutCompat noDataContainer;

    public ElbeRelFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's views once and hands them to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewIdMap));
    }

    private ElbeRelFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 5 gives local field ids 0 to 4, the cases in onFieldChange. Slot 6 is
        // wrapped with ShimmerLayoutBinding.bind only when it is present; otherwise progressLayout
        // is null.
        super(bindingComponent, root, 5
                , (ButtonShadow) bindings[19]
                , (LinearLayoutCompat) bindings[18]
                , (LinearLayoutCompat) bindings[2]
                , (NoResultBinding) bindings[17]
                , (CoordinatorLayout) bindings[0]
                , bindings[6] != null ? ShimmerLayoutBinding.bind((View) bindings[6]) : null
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (HeaderBinding) bindings[7]);
        // Slot 2 is both contentContainer and the parent of the placeholder includes; its tag is
        // cleared like the other mapped views.
        LinearLayoutCompat view1 = (LinearLayoutCompat) bindings[2];
        view1.setTag(null);
        LinearLayoutCompat view2 = (LinearLayoutCompat) bindings[1];
        view2.setTag(null);
        // Each placeholder is registered as a contained binding only when mapping produced it,
        // which marks it as part of this binding.
        this.superpowerPlaceholder1 = (ShimmerBaseBinding) bindings[8];
        if (this.superpowerPlaceholder1 != null) {
            setContainedBinding(this.superpowerPlaceholder1);
        }
        this.superpowerPlaceholder2 = (ShimmerBaseBinding) bindings[9];
        if (this.superpowerPlaceholder2 != null) {
            setContainedBinding(this.superpowerPlaceholder2);
        }
        this.superpowerPlaceholder3 = (ShimmerBaseBinding) bindings[10];
        if (this.superpowerPlaceholder3 != null) {
            setContainedBinding(this.superpowerPlaceholder3);
        }
        this.superpowerPlaceholder4 = (ShimmerBaseBinding) bindings[11];
        if (this.superpowerPlaceholder4 != null) {
            setContainedBinding(this.superpowerPlaceholder4);
        }
        this.superpowerPlaceholder5 = (ShimmerBaseBinding) bindings[12];
        if (this.superpowerPlaceholder5 != null) {
            setContainedBinding(this.superpowerPlaceholder5);
        }
        this.superpowerPlaceholder6 = (ShimmerBaseBinding) bindings[13];
        if (this.superpowerPlaceholder6 != null) {
            setContainedBinding(this.superpowerPlaceholder6);
        }
        this.superpowerPlaceholder7 = (ShimmerBaseBinding) bindings[14];
        if (this.superpowerPlaceholder7 != null) {
            setContainedBinding(this.superpowerPlaceholder7);
        }
        this.superpowerPlaceholder8 = (ShimmerBaseBinding) bindings[15];
        if (this.superpowerPlaceholder8 != null) {
            setContainedBinding(this.superpowerPlaceholder8);
        }
        this.superpowerPlaceholder9 = (ShimmerBaseBinding) bindings[16];
        if (this.superpowerPlaceholder9 != null) {
            setContainedBinding(this.superpowerPlaceholder9);
        }
        this.noDataContainer = (LinearLayoutCompat) bindings[5];
        this.noDataContainer.setTag(null);
        NoResultBinding noResultBinding = (NoResultBinding) bindings[17];
        if (noResultBinding != null) {
            setContainedBinding(noResultBinding);
        }
        // The coordinator, list and title are superclass fields that the super call has already
        // filled, so their tags can be cleared here.
        this.coordinator.setTag(null);
        this.recyclerView.setTag(null);
        this.categoryTitle.setTag(null);
        HeaderBinding headerBinding = (HeaderBinding) bindings[7];
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        // Lets a lookup on the root view return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Each local field slot maps to one dirty bit: 0 header 0x1, 1 category LiveData 0x2, 2
     * loading LiveData 0x4, 3 courses LiveData 0x8, 4 no-result 0x10. Only fieldId 0 sets the bit
     * and returns true, which asks for a rebind. For example, a new loadingData value arrives as
     * localFieldId 2, sets 0x4, and the next executeBindings reruns only the 0x64 branches.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                HeaderBinding binding = (HeaderBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData binding = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x2;
                }
                return true;
            }
            case 2: {
                LiveData binding = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x4;
                }
                return true;
            }
            case 3: {
                LiveData binding = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x8;
                }
                return true;
            }
            case 4: {
                NoResultBinding binding = (NoResultBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x10;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is the full-invalidate bit; every mask in executeBindings includes it, so
            // every branch runs on the next pass.
            mDirtyFlags = 64;
        }
        // The children are invalidated too, because their own flags decide whether they do any
        // work when executeBindings runs their pending bindings.
        headerLayout.invalidateAll();
        superpowerPlaceholder1.invalidateAll();
        superpowerPlaceholder2.invalidateAll();
        superpowerPlaceholder3.invalidateAll();
        superpowerPlaceholder4.invalidateAll();
        superpowerPlaceholder5.invalidateAll();
        superpowerPlaceholder6.invalidateAll();
        superpowerPlaceholder7.invalidateAll();
        superpowerPlaceholder8.invalidateAll();
        superpowerPlaceholder9.invalidateAll();
        noResultLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any child has changes not yet applied; children are
        // checked in order, and the first one with pending work ends the check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (superpowerPlaceholder1.hasPendingBindings()) {
            return true;
        }
        if (superpowerPlaceholder2.hasPendingBindings()) {
            return true;
        }
        if (superpowerPlaceholder3.hasPendingBindings()) {
            return true;
        }
        if (superpowerPlaceholder4.hasPendingBindings()) {
            return true;
        }
        if (superpowerPlaceholder5.hasPendingBindings()) {
            return true;
        }
        if (superpowerPlaceholder6.hasPendingBindings()) {
            return true;
        }
        if (superpowerPlaceholder7.hasPendingBindings()) {
            return true;
        }
        if (superpowerPlaceholder8.hasPendingBindings()) {
            return true;
        }
        if (superpowerPlaceholder9.hasPendingBindings()) {
            return true;
        }
        if (noResultLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Gives every child the same owner, so the LiveData they observe follows the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        superpowerPlaceholder1.setLifecycleOwner(lifecycleOwner);
        superpowerPlaceholder2.setLifecycleOwner(lifecycleOwner);
        superpowerPlaceholder3.setLifecycleOwner(lifecycleOwner);
        superpowerPlaceholder4.setLifecycleOwner(lifecycleOwner);
        superpowerPlaceholder5.setLifecycleOwner(lifecycleOwner);
        superpowerPlaceholder6.setLifecycleOwner(lifecycleOwner);
        superpowerPlaceholder7.setLifecycleOwner(lifecycleOwner);
        superpowerPlaceholder8.setLifecycleOwner(lifecycleOwner);
        superpowerPlaceholder9.setLifecycleOwner(lifecycleOwner);
        noResultLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so a change that arrives while the views are
        // being updated sets a new bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // during it.
        ElbeRelViewModel viewModel = this.viewModel;

        boolean viewModelLoadingDataViewModelLoadingDataViewModelLetIsVisible = false;
        boolean viewModelCoursesDataViewModelCoursesDataSizeIsVisible = false;
        String viewModelCategoryDataViewModelCategoryDataNameNameNameNameNameNameNameNameNameLet = null;

        // 0x6e is 0x40|0x20|0x8|0x4|0x2, the bits that can change any of the three LiveData-driven
        // values.
        if ((dirtyFlags & 0x6eL) != 0) {

            // 0x62 means a full invalidate, a new view model or a new category value.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<CategoryByCoreCategoryBean.CategoryBean> viewModelCategoryData = null;
                if (viewModel != null) {
                    viewModelCategoryData = viewModel.categoryData;
                }
                // Points slot 1 at the current LiveData, or clears it when that is null, so later
                // values come back through onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelCategoryData);


                CategoryByCoreCategoryBean.CategoryBean viewModelCategoryDataViewModelCategoryDataName = null;
                viewModelCategoryDataViewModelCategoryDataNameNameNameNameNameNameNameNameNameLet = null;


                viewModelCategoryDataViewModelCategoryDataName = (viewModelCategoryData != null) ? viewModelCategoryData.getValue() : null;

                // A null LiveData, a null value or a null bean all give a null title.
                viewModelCategoryDataViewModelCategoryDataNameNameNameNameNameNameNameNameNameLet = (viewModelCategoryDataViewModelCategoryDataName != null) ? viewModelCategoryDataViewModelCategoryDataName.getCategoryName() : null;

            }
        }

        if ((dirtyFlags & 0x6eL) != 0) {

            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Boolean> viewModelLoadingData = null;
                if (viewModel != null) {
                    viewModelLoadingData = viewModel.loadingData;
                }
                updateLiveDataRegistration(2, viewModelLoadingData);

                Boolean viewModelLoadingDataViewModelLoadingData = null;
                viewModelLoadingDataViewModelLoadingDataViewModelLetIsVisible = false;


                viewModelLoadingDataViewModelLoadingData = (viewModelLoadingData != null) ? viewModelLoadingData.getValue() : null;

                // safeUnbox turns a null Boolean into false, so the container stays hidden until
                // loadingData holds true.
                viewModelLoadingDataViewModelLoadingDataViewModelLetIsVisible = ViewDataBinding.safeUnbox(viewModelLoadingDataViewModelLoadingData);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<ArrayList<CourseBean>> viewModelCoursesData = null;
                if (viewModel != null) {
                    viewModelCoursesData = viewModel.coursesData;
                }
                // Points slot 3 at the model's courses LiveData, so a new list raises bit 0x8.
                updateLiveDataRegistration(3, viewModelCoursesData);

                ArrayList<CourseBean> viewModelCoursesDataViewModelCoursesData = null;
                int viewModelCoursesDataViewModelCoursesDataSize = 0;
                viewModelCoursesDataViewModelCoursesDataSizeIsVisible = false;


                viewModelCoursesDataViewModelCoursesData = (viewModelCoursesData != null) ? viewModelCoursesData.getValue() : null;

                viewModelCoursesDataViewModelCoursesDataSize = (viewModelCoursesDataViewModelCoursesData != null) ? viewModelCoursesDataViewModelCoursesData.size() : 0;

                // Example: a list of 3 courses gives size 3 and a visible RecyclerView; an empty
                // list, a null value or no view model gives size 0 and hides it.
                viewModelCoursesDataViewModelCoursesDataSizeIsVisible = (viewModelCoursesDataViewModelCoursesDataSize) > (0);
            }
        }

        // Views are updated only for the bits that changed, after all values have been computed.
        if ((dirtyFlags & 0x64L) != 0) {
            ImageBindings.setVisible(noDataContainer, viewModelLoadingDataViewModelLoadingDataViewModelLetIsVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ImageBindings.setVisible(recyclerView, viewModelCoursesDataViewModelCoursesDataSizeIsVisible);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The title is set even when the computed name is null;
            // ImageBindings.setTextOrNotAvailable decides what is shown then.
            ImageBindings.setTextOrNotAvailable(categoryTitle, viewModelCategoryDataViewModelCategoryDataNameNameNameNameNameNameNameNameNameLet);
        }
        // The children run their own pending bindings last, and each does work only when its dirty
        // state is set.
        headerLayout.executePendingBindings();
        superpowerPlaceholder1.executePendingBindings();
        superpowerPlaceholder2.executePendingBindings();
        superpowerPlaceholder3.executePendingBindings();
        superpowerPlaceholder4.executePendingBindings();
        superpowerPlaceholder5.executePendingBindings();
        superpowerPlaceholder6.executePendingBindings();
        superpowerPlaceholder7.executePendingBindings();
        superpowerPlaceholder8.executePendingBindings();
        superpowerPlaceholder9.executePendingBindings();
        noResultLayout.executePendingBindings();
    }

    @Override
    public void setViewModel(ElbeRelViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is in all three masks, so a new model recomputes every bound value and
            // points all three LiveData slots at it.
            mDirtyFlags |= 0x20;
        }
        // Notifies listeners of the given property id, then schedules the rebind.
        notifyPropertyChanged(27);
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false, telling the caller
        // this binding does not use it.
        if (dumo.com.digitalbank.BR.viewModel == variableId) {
            setViewModel((ElbeRelViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
