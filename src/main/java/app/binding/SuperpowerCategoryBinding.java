/*
 * Binds the superpower category screen: a root layout with a header include, nine placeholder
 * shimmer rows, a no-result include, a progress shimmer, a banner pager and two lists. Only one
 * value feeds its own views, the view model's loading LiveData, which shows or hides the
 * placeholder container; every other step forwards to the contained bindings. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each repeat their work across the
 * header, the nine shimmer rows and the progress binding, so a new include has to be added to all
 * four.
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
import androidx.viewpager.widget.ViewPager;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.CircleIndicator;
import dumo.com.digitalbank.superpowercategories.viewmodel.SuperpowerCategoryListViewModel;
import app.ui2.ImageBindings;

public class SuperpowerCategoryBinding extends SuperpowerCategoryBaseBinding {

  /**
   * Records which layouts are included in which parent slot, so mapBindings creates their bindings
   * in the right slots; 22 is the total slot count.
   */
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewIdMap;

  public final ShimmerBaseBinding mboundView10;

  public final ShimmerBaseBinding mboundView11;

  public final ShimmerBaseBinding mboundView12;

  public final ShimmerBaseBinding mboundView13;

  public final ShimmerBaseBinding mboundView14;

  public final ShimmerBaseBinding mboundView6;

  public final ShimmerBaseBinding mboundView7;

  public final ShimmerBaseBinding mboundView8;

  public final ShimmerBaseBinding mboundView9;

  public final LinearLayoutCompat mboundView2;

  /**
   * Bits are 0x1 header, 0x2 loading LiveData, 0x4 no-result include, 0x8 view model and 0x10 full
   * invalidation.
   */
  public long mDirtyFlags = -1L;
  static {
    includes = new ViewDataBinding.IncludedLayouts(22);
    // Slot 1 holds the header include in slot 5, slot 2 holds the nine placeholder rows in slots 6
    // to 14, and slot 3 holds the no-result include in slot 15.
    includes.setIncludes(
        1
        , new String[] {"header_with_left_and_right_icons"}
        , new int[] {5}
        , new int[] {R.layout.header_with_left_and_right_icons});
    includes.setIncludes(
        2
        , new String[] {"row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder"}
        , new int[] {6, 7, 8, 9, 10, 11, 12, 13, 14}
        , new int[] {R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder,
            R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder,
            R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder, R.layout.row_superpower_placeholder,
            R.layout.row_superpower_placeholder});
    includes.setIncludes(
        3
        , new String[] {"include_layout_no_result"}
        , new int[] {15}
        , new int[] {R.layout.include_layout_no_result});
    // Plain id lookups take slot 4 and slots 16 to 21, around the include slots.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.progressView, 4);
    viewIdMap.put(R.id.layoutDataLoaded, 16);
    viewIdMap.put(R.id.layoutCourseBanners, 17);
    viewIdMap.put(R.id.viewPagerCourseBanner, 18);
    viewIdMap.put(R.id.circleIndicator, 19);
    viewIdMap.put(R.id.recyclerViewCategory, 20);
    viewIdMap.put(R.id.rvCoreCategories, 21);
  }

  public SuperpowerCategoryBinding(final DataBindingComponent bindingComponent,
      final View root) {
    // Asks for 22 slots, matching the count given to IncludedLayouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewIdMap));
  }

  private SuperpowerCategoryBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares three observed local fields: 0 is the header binding, 1 the loading LiveData and 2
    // the no-result binding, matching the cases in onFieldChange. The progress view in slot 4 is
    // bound with ShimmerLayoutBinding.bind when present and is otherwise null.
    super(bindingComponent, root, 3
      , (CircleIndicator) bindings[19]
      , (LinearLayoutCompat) bindings[17]
      , (LinearLayoutCompat) bindings[16]
      , (LinearLayoutCompat) bindings[2]
      , (NoResultBinding) bindings[15]
      , (CoordinatorLayout) bindings[0]
      , bindings[4] != null ? ShimmerLayoutBinding.bind((View) bindings[4]) : null
      , (RecyclerView) bindings[20]
      , (RecyclerView) bindings[21]
      , (HeaderBinding) bindings[5]
      , (ViewPager) bindings[18]
      );
    this.layoutOne.setTag(null);
    ((LinearLayoutCompat) bindings[1]).setTag(null);
    // each included binding is linked back to this one as its container
    this.mboundView10 = (ShimmerBaseBinding) bindings[6];
    if (this.mboundView10 != null) {
      setContainedBinding(this.mboundView10);
    }
    this.mboundView11 = (ShimmerBaseBinding) bindings[7];
    if (this.mboundView11 != null) {
      setContainedBinding(this.mboundView11);
    }
    this.mboundView12 = (ShimmerBaseBinding) bindings[8];
    if (this.mboundView12 != null) {
      setContainedBinding(this.mboundView12);
    }
    this.mboundView13 = (ShimmerBaseBinding) bindings[9];
    if (this.mboundView13 != null) {
      setContainedBinding(this.mboundView13);
    }
    this.mboundView14 = (ShimmerBaseBinding) bindings[10];
    if (this.mboundView14 != null) {
      setContainedBinding(this.mboundView14);
    }
    this.mboundView6 = (ShimmerBaseBinding) bindings[11];
    if (this.mboundView6 != null) {
      setContainedBinding(this.mboundView6);
    }
    this.mboundView7 = (ShimmerBaseBinding) bindings[12];
    if (this.mboundView7 != null) {
      setContainedBinding(this.mboundView7);
    }
    this.mboundView8 = (ShimmerBaseBinding) bindings[13];
    if (this.mboundView8 != null) {
      setContainedBinding(this.mboundView8);
    }
    this.mboundView9 = (ShimmerBaseBinding) bindings[14];
    if (this.mboundView9 != null) {
      setContainedBinding(this.mboundView9);
    }
    // Slot 3 is the container whose visibility follows the loading value in executeBindings.
    this.mboundView2 = (LinearLayoutCompat) bindings[3];
    this.mboundView2.setTag(null);
    // The header and progress bindings are registered as contained after the shimmer rows; the
    // null checks cover an absent include or progress view.
    if (this.headerLayout != null) {
      setContainedBinding(this.headerLayout);
    }
    this.rootLayout.setTag(null);
    if (this.superPowerCategoryProgress != null) {
      setContainedBinding(this.superPowerCategoryProgress);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 16 is 0x10, which is part of the 0x1a mask, so the next executeBindings rereads the
        // loading value.
        mDirtyFlags = 16L;
    }
    // Each included binding is invalidated too, so all of them rebind on the next pass.
    this.headerLayout.invalidateAll();
    this.mboundView10.invalidateAll();
    this.mboundView11.invalidateAll();
    this.mboundView12.invalidateAll();
    this.mboundView13.invalidateAll();
    this.mboundView14.invalidateAll();
    this.mboundView6.invalidateAll();
    this.mboundView7.invalidateAll();
    this.mboundView8.invalidateAll();
    this.mboundView9.invalidateAll();
    this.superPowerCategoryProgress.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any included binding counts; the checks run in order and stop at the first
    // one that has some.
    if (headerLayout.hasPendingBindings()) {
      return true;
    }
    if (mboundView10.hasPendingBindings()) {
      return true;
    }
    if (mboundView11.hasPendingBindings()) {
      return true;
    }
    if (mboundView12.hasPendingBindings()) {
      return true;
    }
    if (mboundView13.hasPendingBindings()) {
      return true;
    }
    if (mboundView14.hasPendingBindings()) {
      return true;
    }
    if (mboundView6.hasPendingBindings()) {
      return true;
    }
    if (mboundView7.hasPendingBindings()) {
      return true;
    }
    if (mboundView8.hasPendingBindings()) {
      return true;
    }
    if (mboundView9.hasPendingBindings()) {
      return true;
    }
    if (superPowerCategoryProgress.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(final SuperpowerCategoryListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x8 & 0x1a is nonzero, so the next pass rereads loading from the new view model and moves
      // the LiveData observation to it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // An unregistered local field id returns false, telling the base class that nothing needs
    // rebinding.
    switch (localFieldId) {
      case 0:
        return onChangeHeaderLayout((HeaderBinding) object, fieldId);
      case 1:
        return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
      case 2:
        return onChangeViewNoResult((NoResultBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHeaderLayout(final HeaderBinding HeaderLayout, final int fieldId) {
    // Only field id 0 marks the header dirty and returns true; any other field id leaves the flags
    // unchanged.
    if (fieldId == 0) {
      synchronized (this) {
        // 0x1 is outside the 0x1a mask, so a header change only marks this binding pending; the
        // header's own views are rebound through executeBindingsOn.
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else {
      return false;
    }
  }

  private boolean onChangeViewModelLoading(
      final LiveData<Boolean> ViewModelLoading,
      final int fieldId
  ) {
    if (fieldId == 0) {
      synchronized (this) {
        // Sets 0x2, which the 0x1a mask includes, so a new loading value updates the placeholder
        // visibility on the next pass.
        mDirtyFlags |= 0x2L;
      }
      return true;
    } else {
      return false;
    }
  }

  private boolean onChangeViewNoResult(final NoResultBinding ViewNoResult, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // 0x4 is outside 0x1a, so this bit only counts as pending work, and no view of this
        // binding is rewritten for it.
        mDirtyFlags |= 0x4L;
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData < java.lang.Boolean > viewModelLoading = null;
    java.lang.Boolean viewModelLoadingGetValue = null;
    boolean viewModelLoadingSafeUnbox = false;

    // 0x1a is 0x10 | 0x8 | 0x2, meaning a full invalidation, a new view model or a new loading
    // value; the header and no-result bits do not trigger this block.
    final long dirtyFlagsFor0x1aL = dirtyFlags & 0x1aL;

    if (dirtyFlagsFor0x1aL != 0) {
      if (viewModel != null) {
        // read viewModel.loading
        viewModelLoading = viewModel.loading;
      }
      // Called even when the view model is null, so the observation on local field 1 follows
      // whichever LiveData is current, including none.
      updateLiveDataRegistration(1, viewModelLoading);

      if (viewModelLoading != null) {
        // read the current value of viewModel.loading
        viewModelLoadingGetValue = viewModelLoading.getValue();
      }
      // a missing value counts as false
      viewModelLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
    }

    if (dirtyFlagsFor0x1aL != 0) {
      ImageBindings.setVisible(this.mboundView2, viewModelLoadingSafeUnbox);
    }
    // The included bindings run after this binding's own view is set.
    executeBindingsOn(headerLayout);
    executeBindingsOn(mboundView10);
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
    executeBindingsOn(mboundView13);
    executeBindingsOn(mboundView14);
    executeBindingsOn(mboundView6);
    executeBindingsOn(mboundView7);
    executeBindingsOn(mboundView8);
    executeBindingsOn(mboundView9);
    executeBindingsOn(superPowerCategoryProgress);
  }

  @Override
  public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    // Passes the owner to every included binding; LiveData observed through data binding needs an
    // owner before its updates reach onFieldChange.
    super.setLifecycleOwner(lifecycleOwner);
    headerLayout.setLifecycleOwner(lifecycleOwner);
    mboundView10.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
    mboundView13.setLifecycleOwner(lifecycleOwner);
    mboundView14.setLifecycleOwner(lifecycleOwner);
    mboundView6.setLifecycleOwner(lifecycleOwner);
    mboundView7.setLifecycleOwner(lifecycleOwner);
    mboundView8.setLifecycleOwner(lifecycleOwner);
    mboundView9.setLifecycleOwner(lifecycleOwner);
    superPowerCategoryProgress.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model id is accepted; any other id returns false.
        if (dumo.com.digitalbank.BR.viewModel == variableId) {
            setViewModel((SuperpowerCategoryListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
