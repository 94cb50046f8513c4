/*
 * Binds the homework screen. The constructor maps 16 slots, wraps nine placeholder views with
 * ShimmerLayoutBinding and registers the data-list and no-result includes. executeBindings
 * re-reads the view model's welcomeMessage LiveData into a text view only when the view model,
 * that LiveData or the all bit is dirty, then runs the two nested bindings. invalidateAll,
 * setLifecycleOwner and hasPendingBindings also reach both nested bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui2.ImageBindings;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.homework.viewmodel.HomeworkViewModel;

public class HomeworkFragmentBindingImpl extends HomeworkFragmentBinding    {

    /**
     * The view in slot 2 holds two includes: the data list in slot 13 and the no-result view in
     * slot 14. The 16 matches the slot count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, 
            new String[] {"include_view_data_list", "include_no_result"},
            new int[] {13, 14},
            new int[] {R.layout.include_view_data_list, R.layout.include_no_result});
        sViewsWithIds = new SparseIntArray();
        // The back button is found by id into slot 15.
        sViewsWithIds.put(R.id.imageViewGoBack, 15);
    }
    // views
    public final AppCompatTextView mboundView2;
    // dirty flag: 0x1 welcome message, 0x2 no result, 0x4 data list, 0x8 view model, 0x10 all
    public long mDirtyFlags = -1L;
    public HomeworkFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeworkFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of locally observed objects: the welcome message LiveData and the two
        // nested bindings. Slot 0 is the root, 1 the footer, 2 the content, 3 the welcome text and
        // 4 to 12 the placeholders.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[15]
            , (RecyclerProgressBinding) bindings[13]
            , (NoResultBaseBinding) bindings[14]
            , (LinearLayoutCompat) bindings[2]
            , (LinearLayoutCompat) bindings[1]
            , (CoordinatorLayout) bindings[0]
            );
        setContainedBinding(this.viewDataList);
        setContainedBinding(this.noResult);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        // A placeholder slot can be null when mapBindings found no such view, so each one is
        // wrapped only when present.
        if (bindings[4] != null) {
            ShimmerLayoutBinding.bindWithShimmer((View) bindings[4]);
        }
        if (bindings[5] != null) {
            ShimmerLayoutBinding.bindWithShimmer((View) bindings[5]);
        }
        if (bindings[6] != null) {
            ShimmerLayoutBinding.bindWithShimmer((View) bindings[6]);
        }
        if (bindings[7] != null) {
            ShimmerLayoutBinding.bindWithShimmer((View) bindings[7]);
        }
        if (bindings[8] != null) {
            ShimmerLayoutBinding.bindWithShimmer((View) bindings[8]);
        }
        if (bindings[9] != null) {
            ShimmerLayoutBinding.bindWithShimmer((View) bindings[9]);
        }
        if (bindings[10] != null) {
            ShimmerLayoutBinding.bindWithShimmer((View) bindings[10]);
        }
        if (bindings[11] != null) {
            ShimmerLayoutBinding.bindWithShimmer((View) bindings[11]);
        }
        if (bindings[12] != null) {
            ShimmerLayoutBinding.bindWithShimmer((View) bindings[12]);
        }
        this.mboundView2 = (AppCompatTextView) bindings[3];
        this.mboundView2.setTag(null);
        this.rootCoordinator.setTag(null);
        setRootTag(root);
        // Runs after viewDataList and noResult are set, since invalidateAll calls into both of
        // them.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewDataList.hasPendingBindings()) {
            return true;
        }
        if (noResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 (0x10) is the all bit and lies in the 0x19 mask, so the first pass reads the
                // welcome message.
                mDirtyFlags = 16L;
        }
        viewDataList.invalidateAll();
        noResult.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewDataList.setLifecycleOwner(lifecycleOwner);
        noResult.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the welcome message LiveData, 1 is noResult and 2 is viewDataList; only field
        // 0's bit 0x1 falls inside the 0x19 mask.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWelcomeMessage((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeNoResult((NoResultBaseBinding) object, fieldId);
            case 2 :
                return onChangeViewDataList((RecyclerProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWelcomeMessage(androidx.lifecycle.MutableLiveData ViewModelWelcomeMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoResult(NoResultBaseBinding NoResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDataList(RecyclerProgressBinding ViewDataList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(HomeworkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in the 0x19 mask, so the next pass reads welcomeMessage from the new
            // model and moves the LiveData registration to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeworkViewModel viewModel = mViewModel;
        String viewModelWelcomeMessageGetValue = null;
        LiveData viewModelWelcomeMessage = null;

        // 0x19 = 0x10 (all) + 0x08 (view model) + 0x01 (welcome message). For example, a noResult
        // change sets 0x2, and 0x2 & 0x19 = 0, so the text view is not touched.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.welcomeMessage
                    viewModelWelcomeMessage = viewModel.welcomeMessage;
                }
                // As local field 0, the LiveData's updates come back through
                // onChangeViewModelWelcomeMessage. A null view model leaves the value null and
                // unregisters any earlier LiveData.
                updateLiveDataRegistration(0, viewModelWelcomeMessage);

                if (viewModelWelcomeMessage != null) {
                    // read viewModel.welcomeMessage.getValue()
                    viewModelWelcomeMessageGetValue = (String) viewModelWelcomeMessage.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null value, whether from a missing model, a missing LiveData or an unset value, is
            // passed on to setTextOrNotAvailable unchanged.
            ImageBindings.setTextOrNotAvailable(this.mboundView2, viewModelWelcomeMessageGetValue);
        }
        // Runs the nested bindings' pending work on every pass, after this binding's own text view
        // is updated.
        executeBindingsOn(this.viewDataList);
        executeBindingsOn(this.noResult);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.viewModel.
        if (dumo.com.digitalbank.BR.viewModel == variableId) {
            setViewModel((HomeworkViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
