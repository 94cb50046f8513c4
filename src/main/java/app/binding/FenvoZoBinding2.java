/*
 * Binds a screen made of a header include, two images, a shimmer view and a ViewPager2 to
 * FenvoZoViewModel. The constructor maps an 8-slot view array and registers the header as a child
 * binding. setViewModel raises a dirty bit, and executeBindings then reads the model's
 * loadingState LiveData and registers it so that later values come back through onFieldChange.
 * That one value shows or hides the back image, the avatar image and the content layout together.
 * Rebinds, lifecycle changes and pending checks are passed on to the header binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.ui2.ImageBindings;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.fenvozo.viewmodel.FenvoZoViewModel;

public class FenvoZoBinding2 extends FenvoZoBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    static {
        // Eight slots: the header include sits inside the view in slot 1 and takes slot 6, while
        // slots 5 and 7 come from the id map.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(1
                , new String[]{"header_with_left_and_right_icons"}
                , new int[]{6}
                , new int[]{R.layout.header_with_left_and_right_icons});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progressView, 5);
        viewIdMap.put(R.id.viewPagerBot, 7);
    }

    public FenvoZoBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's views once and hands them to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    private FenvoZoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 2 matches the two onFieldChange cases: 0 for the header binding and 1 for
        // loadingState. Slot 5 is wrapped as a shimmer binding only when it is present.
        super(bindingComponent, root, 2
                , (HeaderBinding) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (CoordinatorLayout) bindings[0]
                , bindings[5] != null ? ShimmerLayoutBinding.bind((View) bindings[5]) : null
                , (RelativeLayout) bindings[4]
                , (ViewPager2) bindings[7]);
        HeaderBinding headerBinding = (HeaderBinding) bindings[6];
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        this.backImage.setTag(null);
        this.avatarImage.setTag(null);
        LinearLayoutCompat view1 = (LinearLayoutCompat) bindings[1];
        view1.setTag(null);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 0x1 and field 1 sets bit 0x2; only fieldId 0 counts, and any
        // other id returns false with no rebind.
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
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidate bit and is part of the 0xe mask, so the visibility branch
            // runs on the next pass.
            mDirtyFlags = 8;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so a change that arrives during the update
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FenvoZoViewModel viewModel = this.viewModel;

        boolean viewModelLoadingStateViewModelLoadingStateViewModelLetIsVisible = false;

        // 0xe is 0x8|0x4|0x2: a full invalidate, a new view model or a new loadingState value.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Boolean> viewModelLoadingState = null;
            if (viewModel != null) {
                viewModelLoadingState = viewModel.loadingState;
            }
            // Keeps slot 1 observing the LiveData of the current model; a null LiveData clears the
            // registration.
            updateLiveDataRegistration(1, viewModelLoadingState);

            Boolean viewModelHasAdaptername = null;
            viewModelLoadingStateViewModelLoadingStateViewModelLetIsVisible = false;


            viewModelHasAdaptername = (viewModelLoadingState != null) ? viewModelLoadingState.getValue() : null;

            // A null Boolean becomes false. Example: true shows all three views; false, null or no
            // model hides them.
            viewModelLoadingStateViewModelLoadingStateViewModelLetIsVisible = ViewDataBinding.safeUnbox(viewModelHasAdaptername);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // All three views take the same flag, so they are always shown or hidden together.
            ImageBindings.setVisible(backImage, viewModelLoadingStateViewModelLoadingStateViewModelLetIsVisible);
            ImageBindings.setVisible(avatarImage, viewModelLoadingStateViewModelLoadingStateViewModelLetIsVisible);
            ImageBindings.setVisible(contentLayout, viewModelLoadingStateViewModelLoadingStateViewModelLetIsVisible);
        }
        // Runs the header binding's pending work after this binding's own views have been set.
        executeBindingsOn(headerLayout);
    }

    @Override
    public void setViewModel(FenvoZoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in the 0xe mask, so the next pass takes loadingState from the new model
            // and recomputes visibility.
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false.
        if (dumo.com.digitalbank.BR.viewModel == variableId) {
            setViewModel((FenvoZoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
