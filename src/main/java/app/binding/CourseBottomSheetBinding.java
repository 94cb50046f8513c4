package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of include_bottom_sheet_main_course, the course information bottom sheet. */
public abstract class CourseBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeCourseInfo;

  @NonNull
  public final AppCompatImageView ivCourseBanner;

  @NonNull
  public final RecyclerView rvLessons;

  @NonNull
  public final CoordinatorLayout rootLayout;

  // the sheet's root, read under this name by the bottom sheet
  @NonNull
  public final CoordinatorLayout courseSheetContainer;

  @NonNull
  public final AppCompatTextView tvCourseName;

  @NonNull
  public final AppCompatTextView tvCourseDescription;

  @NonNull
  public final AppCompatTextView tvEnrollments;

  protected CourseBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeCourseInfo, AppCompatImageView ivCourseBanner, RecyclerView rvLessons,
      CoordinatorLayout rootLayout, AppCompatTextView tvCourseName,
      AppCompatTextView tvCourseDescription, AppCompatTextView tvEnrollments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeCourseInfo = closeCourseInfo;
    this.ivCourseBanner = ivCourseBanner;
    this.rvLessons = rvLessons;
    this.rootLayout = rootLayout;
    this.courseSheetContainer = rootLayout;
    this.tvCourseName = tvCourseName;
    this.tvCourseDescription = tvCourseDescription;
    this.tvEnrollments = tvEnrollments;
  }

  // the layout binds no variables
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
