/*
 * Abstract binding holder for the homework detail screen. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and stores the back button, task info,
 * pending and completed sections, their type labels, the homework name and three nested bindings
 * for the list, the empty result and the loading shimmer. The view model sits in a public field
 * and is set through the abstract setViewModel. Both static inflate methods go through
 * DataBindingUtil with activity_homework_detail, which selects the concrete binding class for that
 * layout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import dumo.com.digitalbank.homeworkdetail.viewmodel.HomeworkDetailViewModel;

public abstract class HomeworkDetailBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final AppCompatImageView imageViewGoBack;

  public final LinearLayoutCompat layoutCompleted;

  /**
   * Nested binding for an included layout; the subclass invalidates, checks and executes it along
   * with itself.
   */
  public final NoResultBaseBinding includeNoResult;

  public final LinearLayoutCompat layoutPending;

  public final RecyclerProgressBinding includeViewDataList;

  public final LinearLayoutCompat layoutTaskInfo;

  public final CoordinatorLayout coordinatorLayout;

  /**
   * May be null, because the subclass binds it only when slot 16 holds a view.
   */
  public final ShimmerLayoutBinding includeProgress;

  public final AppCompatTextView tvHomeworkName;

  public final AppCompatTextView tvTypeComplete;

  public final AppCompatTextView tvTypePending;

  /**
   * Set only through setViewModel in the subclass, which also marks the binding dirty.
   */
  public HomeworkDetailViewModel viewModel;

  /**
   * Arguments are matched by position against the subclass super call, so reordering either side
   * would put the wrong view into a field.
   */
  public HomeworkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat boxGradient, AppCompatImageView imageViewGoBack,
      AppCompatImageView ivProgress, AppCompatImageView ivShareHomeWork,
      LinearLayoutCompat layoutCompleted, NoResultBaseBinding includeNoResult,
      LinearLayoutCompat layoutPending, RecyclerProgressBinding includeViewDataList,
      LinearLayoutCompat layoutInfo, LinearLayoutCompat layoutTaskInfo,
      CoordinatorLayout coordinatorLayout, ConstraintLayout parentLayout,
      ShimmerLayoutBinding includeProgress, AppCompatTextView tvHomeworkName,
      AppCompatTextView tvTypeComplete, AppCompatTextView tvTypePending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewGoBack = imageViewGoBack;
    this.layoutCompleted = layoutCompleted;
    this.includeNoResult = includeNoResult;
    this.layoutPending = layoutPending;
    this.includeViewDataList = includeViewDataList;
    this.layoutTaskInfo = layoutTaskInfo;
    this.coordinatorLayout = coordinatorLayout;
    this.includeProgress = includeProgress;
    this.tvHomeworkName = tvHomeworkName;
    this.tvTypeComplete = tvTypeComplete;
    this.tvTypePending = tvTypePending;
  }

  public abstract void setViewModel(HomeworkDetailViewModel viewModel);

  public static HomeworkDetailBinding inflate(android.view.LayoutInflater inflater) {
    // With no parent, the view is inflated detached and is not attached anywhere.
    return androidx.databinding.DataBindingUtil.inflate(inflater, dumo.com.digitalbank.R.layout.activity_homework_detail, null, false);
  }

  public static HomeworkDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root straight away; otherwise root
    // only supplies layout params.
    return androidx.databinding.DataBindingUtil.inflate(inflater, dumo.com.digitalbank.R.layout.activity_homework_detail, root, attachToRoot);
  }
}
