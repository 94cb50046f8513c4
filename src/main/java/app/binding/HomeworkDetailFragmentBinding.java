/*
 * Concrete binding for the homework detail layout. mapBindings fills a 29-slot array from the
 * include table and id map, and the private constructor passes the structural views to
 * HomeworkDetailBinding while keeping the icon, core category and status views here. setViewModel
 * stores the view model, sets bit 0x20 and requests a rebind. executeBindings then reads three
 * LiveData values (progress text, homework info and poster URL) and registers each under local ids
 * 0, 3 and 4, so later changes come back through onFieldChange; it writes only the views whose
 * bits are set. The included list and no-result bindings are invalidated, checked, given the
 * lifecycle owner and executed together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.homework.model.HomeworkResponseBean;
import dumo.com.digitalbank.homeworkdetail.viewmodel.HomeworkDetailViewModel;
import app.ui2.ImageBindings;

public class HomeworkDetailFragmentBinding extends HomeworkDetailBinding {

  public static final IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEWS;

  static {
    INCLUDES = new IncludedLayouts(29);
    // Slot 5, a LinearLayoutCompat, includes two layouts whose bindings fill slots 17 and 18.
    INCLUDES.setIncludes(5, new String[] {"include_view_data_list", "include_no_result"}, new int[] {17, 18}, new int[] {R.layout.include_view_data_list, R.layout.include_no_result});
    // Id-mapped views with no expressions; slot 16 is the shimmer progress view, which the
    // constructor binds by hand.
    VIEWS = new SparseIntArray();
    VIEWS.put(R.id.progressView, 16);
    VIEWS.put(R.id.parentLayout, 19);
    VIEWS.put(R.id.boxGradient, 20);
    VIEWS.put(R.id.imageViewGoBack, 21);
    VIEWS.put(R.id.ivShareHomeWork, 22);
    VIEWS.put(R.id.ivProgress, 23);
    VIEWS.put(R.id.layoutTaskInfo, 24);
    VIEWS.put(R.id.layoutPending, 25);
    VIEWS.put(R.id.tvTypePending, 26);
    VIEWS.put(R.id.layoutCompleted, 27);
    VIEWS.put(R.id.tvTypeComplete, 28);
  }

  public final AppCompatImageView ivHomeworkIcon;

  public final AppCompatTextView tvCoreCategory;

  public final AppCompatTextView tvHomeworkStatus;
  /**
   * Bit meanings are listed in the flag mapping after executeBindings; the mask is -1 until
   * invalidateAll sets it to 0x40.
   */
  public long dirtyFlags = -1L;

  public HomeworkDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, INCLUDES, VIEWS));
  }

  private HomeworkDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local fields, ids 0 to 4, match the cases in onFieldChange; slot 16 is passed through
    // ShimmerLayoutBinding.bind only if present, otherwise includeProgress becomes null.
    super(bindingComponent, root, 5
        , (LinearLayoutCompat) bindings[20]
        , (AppCompatImageView) bindings[21]
        , (AppCompatImageView) bindings[23]
        , (AppCompatImageView) bindings[22]
        , (LinearLayoutCompat) bindings[27]
        , (NoResultBaseBinding) bindings[18]
        , (LinearLayoutCompat) bindings[25]
        , (RecyclerProgressBinding) bindings[17]
        , (LinearLayoutCompat) bindings[24]
        , (LinearLayoutCompat) bindings[6]
        , (CoordinatorLayout) bindings[0]
        , (ConstraintLayout) bindings[19]
        , (bindings[16] != null) ? ShimmerLayoutBinding.bind((View) bindings[16]) : null
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[28]
        , (AppCompatTextView) bindings[26]
    );
    // Makes this binding the container of the two included bindings.
    setContainedBinding(this.includeNoResult);
    setContainedBinding(this.includeViewDataList);
    this.layoutTaskInfo.setTag(null);
    this.ivHomeworkIcon = (AppCompatImageView) bindings[1];
    this.ivHomeworkIcon.setTag(null);
    this.tvCoreCategory = (AppCompatTextView) bindings[2];
    this.tvCoreCategory.setTag(null);
    this.tvHomeworkStatus = (AppCompatTextView) bindings[3];
    this.tvHomeworkStatus.setTag(null);
    ((LinearLayoutCompat) bindings[5]).setTag(null);
    // plain included layouts without binding variables
    if (bindings[7] != null) {
        // Each of slots 7 to 15 gets a ShimmerContainerBinding only when its view exists, and the
        // returned bindings are not kept.
        ShimmerContainerBinding.bind((View) bindings[7]);
    }
    if (bindings[8] != null) {
        ShimmerContainerBinding.bind((View) bindings[8]);
    }
    if (bindings[9] != null) {
        ShimmerContainerBinding.bind((View) bindings[9]);
    }
    if (bindings[10] != null) {
        ShimmerContainerBinding.bind((View) bindings[10]);
    }
    if (bindings[11] != null) {
        ShimmerContainerBinding.bind((View) bindings[11]);
    }
    if (bindings[12] != null) {
        ShimmerContainerBinding.bind((View) bindings[12]);
    }
    if (bindings[13] != null) {
        ShimmerContainerBinding.bind((View) bindings[13]);
    }
    if (bindings[14] != null) {
        ShimmerContainerBinding.bind((View) bindings[14]);
    }
    if (bindings[15] != null) {
        ShimmerContainerBinding.bind((View) bindings[15]);
    }
    this.coordinatorLayout.setTag(null);
    this.tvHomeworkName.setTag(null);
    // Tagging the root lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x40 is part of every mask tested in executeBindings, so a full invalidate re-reads all
        // three LiveData values and redraws every bound view.
        dirtyFlags = 0x40L;
    }
    // The includes keep their own dirty state, so they are invalidated separately.
    includeViewDataList.invalidateAll();
    includeNoResult.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (includeViewDataList.hasPendingBindings()) {
        return true;
    }
    if (includeNoResult.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setViewModel(HomeworkDetailViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x20 also appears in each mask, so a new view model re-reads and re-registers all three
        // LiveData sources on the next pass.
        dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets LiveData observers inside the includes follow the same lifecycle.
    includeViewDataList.setLifecycleOwner(lifecycleOwner);
    includeNoResult.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0, 3 and 4 match the updateLiveDataRegistration calls in executeBindings, and ids 1 and
    // 2 are handled for the two includes; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProgressText((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeIncludeNoResult((NoResultBaseBinding) object, fieldId);
      case 2 :
        return onChangeIncludeViewDataList((RecyclerProgressBinding) object, fieldId);
      case 3 :
        return onChangeViewModelHomeworkInfo((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 4 :
        return onChangeViewModelPosterImageUrl((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelProgressText(androidx.lifecycle.MutableLiveData viewModelProgressText, int fieldId) {
    // Only fieldId 0 marks the progress text dirty (bit 0x1); LiveData observers report a value
    // change with that id.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIncludeNoResult(NoResultBaseBinding includeNoResult, int fieldId) {
    // Sets bit 0x2, which no mask in executeBindings tests; the include is executed at the end of
    // every pass anyway.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIncludeViewDataList(RecyclerProgressBinding includeViewDataList, int fieldId) {
    // Sets bit 0x4, which likewise no mask tests; the list include is executed on every pass.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelHomeworkInfo(androidx.lifecycle.MutableLiveData viewModelHomeworkInfo, int fieldId) {
    // Bit 0x8 makes the next pass reread homeworkInfo and redraw the category and name.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPosterImageUrl(androidx.lifecycle.MutableLiveData viewModelPosterImageUrl, int fieldId) {
    // Bit 0x10 makes the next pass reread posterImageUrl and reload the icon.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the mask together under the lock keeps changes that arrive during
        // binding for the next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    String viewModelProgressTextGetValue = null;
    LiveData<String> viewModelProgressText = null;
    LiveData<HomeworkResponseBean.Homeworks> viewModelHomeworkInfo = null;
    String viewModelPosterImageUrlGetValue = null;
    String viewModelHomeworkInfoCoreCategory = null;
    HomeworkResponseBean.Homeworks viewModelHomeworkInfoGetValue = null;
    HomeworkDetailViewModel viewModel = this.viewModel;
    LiveData<String> viewModelPosterImageUrl = null;
    String viewModelHomeworkInfoName = null;

    // 0x79 combines every bit read below (0x1, 0x8, 0x10, 0x20, 0x40); example: a change to
    // progressText alone gives 0x1, which passes 0x79 and 0x61 but not 0x68 or 0x70, so only the
    // status text is reread and redrawn.
    if ((dirtyFlags & 0x79L) != 0) {
        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                // read viewModel.progressText
                viewModelProgressText = viewModel.getProgressText();
            }
            // Runs even when viewModel is null; registering null drops the observer on any earlier
            // LiveData for id 0, so it stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelProgressText);

            // read viewModel.progressText.getValue()
            viewModelProgressTextGetValue = (String) ((viewModelProgressText != null) ? viewModelProgressText.getValue() : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (viewModel != null) {
                // read viewModel.homeworkInfo
                viewModelHomeworkInfo = viewModel.getHomeworkInfo();
            }
            // The same registration step for homeworkInfo under local id 3.
            updateLiveDataRegistration(3, viewModelHomeworkInfo);

            // read viewModel.homeworkInfo.getValue()
            viewModelHomeworkInfoGetValue = (HomeworkResponseBean.Homeworks) ((viewModelHomeworkInfo != null) ? viewModelHomeworkInfo.getValue() : null);

            // Until homeworkInfo holds a value, category and name stay null and both text views
            // are given null.
            if ((viewModelHomeworkInfoGetValue) != (null)) {
                // read viewModel.homeworkInfo.getValue().getCoreCategory()
                viewModelHomeworkInfoCoreCategory = viewModelHomeworkInfoGetValue.getCoreCategory();
                // read viewModel.homeworkInfo.getValue().getName()
                viewModelHomeworkInfoName = viewModelHomeworkInfoGetValue.getName();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            if (viewModel != null) {
                // read viewModel.posterImageUrl
                viewModelPosterImageUrl = viewModel.getPosterImageUrl();
            }
            // The same registration step for posterImageUrl under local id 4.
            updateLiveDataRegistration(4, viewModelPosterImageUrl);

            // read viewModel.posterImageUrl.getValue()
            viewModelPosterImageUrlGetValue = (String) ((viewModelPosterImageUrl != null) ? viewModelPosterImageUrl.getValue() : null);
        }
    }
    if ((dirtyFlags & 0x70L) != 0) {
            // The dumo_placeholder drawable is passed with the poster URL, which may be null, and
            // three fixed boolean options.
            ImageBindings.loadImage(this.ivHomeworkIcon, viewModelPosterImageUrlGetValue, false, false, false, AppCompatResources.getDrawable(ivHomeworkIcon.getContext(), R.drawable.dumo_placeholder));
    }
    if ((dirtyFlags & 0x68L) != 0) {
            // Both texts come from the same homeworkInfo value, so they always update together.
            ImageBindings.setPlainText(this.tvCoreCategory, viewModelHomeworkInfoCoreCategory);
            ImageBindings.setPlainText(this.tvHomeworkName, viewModelHomeworkInfoName);
    }
    if ((dirtyFlags & 0x61L) != 0) {
            // Status text is driven by progressText alone.
            ImageBindings.setPlainText(this.tvHomeworkStatus, viewModelProgressTextGetValue);
    }
        // The includes are executed on every pass, independent of this binding's mask.
        executeBindingsOn(includeViewDataList);
        executeBindingsOn(includeNoResult);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.progressText
      flag 1 (0x2L): includeNoResult
      flag 2 (0x4L): includeViewDataList
      flag 3 (0x8L): viewModel.homeworkInfo
      flag 4 (0x10L): viewModel.posterImageUrl
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false.
        if (dumo.com.digitalbank.BR.viewModel == variableId) {
            setViewModel((HomeworkDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
