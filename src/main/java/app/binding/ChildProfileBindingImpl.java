/*
 * Binds the child profile screen and its included header. The constructor maps seven slots, places
 * the header binding at slot 3 and registers the header as a contained binding. The dirty bits are
 * 0x1 header changed, 0x2 balanceState LiveData changed, 0x4 view model replaced and 0x8 full
 * invalidation. executeBindings reads viewModel.balanceState and registers it as observed field 1,
 * so later value changes return through onFieldChange; it writes the value to pointsText and then
 * runs the header's pending bindings. Invalidation, pending checks and the lifecycle owner are all
 * passed on to the header.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.childprofile.viewmodel.ChildProfileViewModel;

import app.ui2.ImageBindings;

public class ChildProfileBindingImpl extends ChildProfileBinding  {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots in total. Slot 1, the ConstraintLayout, includes
    // header_with_left_and_right_icons, whose binding goes in slot 3.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(1, new String[] {"header_with_left_and_right_icons"}, new int[] {3}, new int[] {R.layout.header_with_left_and_right_icons});
    sViewsWithIds = new SparseIntArray();
    // layoutPoints and the two recycler views fill slots 4 to 6; the coordinator root is slot 0
    // and the points text is slot 2.
    sViewsWithIds.put(R.id.layoutPoints, 4);
    sViewsWithIds.put(R.id.recyclerViewAchievements, 5);
    sViewsWithIds.put(R.id.recyclerViewCategory, 6);
  }

  public long mDirtyFlags = -1;

  @NonNull
  public final AppCompatTextView pointsText;

  public ChildProfileBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ChildProfileBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // A local field count of 2 reserves observer slot 0 for the header and slot 1 for the balance
    // LiveData, matching the indices in onFieldChange.
    super(bindingComponent, root, 2, (LinearLayoutCompat) bindings[4],
        (CoordinatorLayout) bindings[0], (RecyclerView) bindings[5],
        (RecyclerView) bindings[6], (HeaderBinding) bindings[3]);
    this.pointsText = (AppCompatTextView) bindings[2];
    this.pointsText.setTag(null);
    this.coordinatorLayout.setTag(null);
    // Makes the header part of this binding, so that its changes reach onFieldChange as field 0.
    setContainedBinding(this.headerBinding);
    ((ConstraintLayout) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
            mDirtyFlags = 0x8L;
    }
    // Invalidates the header too, so a full rebind covers both layouts.
    headerBinding.invalidateAll();
    requestRebind();
  }

    @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts as pending work for this binding.
    if(headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int index, final Object observableObject, final int __id) {
    // Index 0 is the header binding and index 1 is the balanceState LiveData registered in
    // executeBindings; any other index is ignored.
    switch (index) {
    case 0 :
        return onChangeHeaderBinding((HeaderBinding) observableObject, __id);
    case 1 :
        return onChangeViewModelBalanceState((MutableLiveData) observableObject, __id);
    }
    return false;
  }
  private boolean onChangeHeaderBinding(final HeaderBinding HeaderBinding, final int __id) {
    switch (__id) {
      case 0: {
        synchronized(this) {
                // Bit 0x1 is outside mask 0xe, so a header change alone does not rewrite
                // pointsText.
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelBalanceState(final MutableLiveData ViewModelBalanceState,
      final int __id) {
    switch (__id) {
      case 0: {
        synchronized(this) {
                // Bit 0x2 makes the next pass reread balanceState and update the points text.
                mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
            public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData androidxLifecycleLiveDataValue = null;
        dumo.com.digitalbank.childprofile.viewmodel.ChildProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelBalanceStateGetValue = null;

        // Mask 0xe covers the balance, view model and full-invalidation bits. For example, after
        // setViewModel the flags are 0x4, and 0x4 & 0xe is nonzero, so the LiveData is read again.
        if ((dirtyFlags & 0xeL) != 0) {


            if (viewModel != null) {
                // read viewModel.balanceState
                androidxLifecycleLiveDataValue = viewModel.balanceState;
            }
            // Registers the LiveData at observer slot 1, so its later value changes set bit 0x2
            // through onChangeViewModelBalanceState. With no view model it passes null.
            updateLiveDataRegistration(1, androidxLifecycleLiveDataValue);


            // The value is cast to String; with no LiveData the text is bound with null.
            if (androidxLifecycleLiveDataValue != null) {
                // read viewModel.balanceState.getValue()
                viewModelBalanceStateGetValue = (java.lang.String) androidxLifecycleLiveDataValue.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ImageBindings.setTextOrNotAvailable(this.pointsText, viewModelBalanceStateGetValue);
        }
        // Runs after this binding's own work, so the header's pending bindings are flushed in the
        // same pass.
        executeBindingsOn(headerBinding);
    }
  @Override
    public void setViewModel(
    @Nullable final ChildProfileViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x4 forces the balanceState lookup on the new model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }
  @Override
            public void setLifecycleOwner(
    @Nullable final LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Gives the header the same owner as this binding.
        this.headerBinding.setLifecycleOwner(lifecycle_owner);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (dumo.com.digitalbank.BR.viewModel == variableId) {
            setViewModel((ChildProfileViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
