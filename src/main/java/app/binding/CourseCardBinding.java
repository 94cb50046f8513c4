/*
 * Abstract binding holder for a course card layout: the constructor forwards the binding
 * component, root and local field count to ViewDataBinding and stores four views, and subclasses
 * supply setters for the course, subtitle, icon URL, description and title.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import dumo.com.digitalbank.beans.CourseBean;

public abstract class CourseCardBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final AppCompatImageView closeButton;

  public final ShapeableImageView logoImage;

  public final LinearLayoutCompat trainerLayout;

  public final CoordinatorLayout rootLayout;

  /**
   * Bound values kept as public mutable fields; this class never assigns them itself.
   */
  public CourseBean course;

  public String subtitle;

  public String iconUrl;

  public String description;

  public String title;

  /**
   * Views are assigned by position, not by name: ivIcon becomes closeButton, ivCourse becomes
   * logoImage and courseLayout becomes trainerLayout.
   */
  public CourseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, ShapeableImageView ivCourse, LinearLayoutCompat courseLayout,
      CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = ivIcon;
    this.logoImage = ivCourse;
    this.trainerLayout = courseLayout;
    this.rootLayout = rootLayout;
  }

  public abstract void setCourse(CourseBean course);

  public abstract void setSubtitle(String subtitle);

  public abstract void setIconUrl(String iconUrl);

  public abstract void setDescription(String description);

  public abstract void setTitle(String title);
}
