/*
 * Abstract binding holder for a course detail layout: the constructor forwards the base binding
 * arguments and stores a cover image, three linear layouts and a title view, and subclasses
 * implement setters for the course, icon URL, footer, title and description.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import dumo.com.digitalbank.beans.CourseBean;

public abstract class CourseDetailBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final AppCompatImageView ivCover;

  public final LinearLayoutCompat layoutStart;

  public final LinearLayoutCompat layoutMiddle;

  public final LinearLayoutCompat layoutEnd;

  public final AppCompatTextView tvTitle;

  /**
   * Public mutable holders for bound values; nothing in this class assigns them.
   */
  public CourseBean course;

  public String iconUrl;

  public String extraText;

  public String description;

  public String footer;

  /**
   * Each view argument is stored in the field of the same name, so the argument order has to match
   * the subclass's super call.
   */
  public CourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCover, LinearLayoutCompat layoutStart, LinearLayoutCompat layoutMiddle,
      LinearLayoutCompat layoutEnd, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.layoutStart = layoutStart;
    this.layoutMiddle = layoutMiddle;
    this.layoutEnd = layoutEnd;
    this.tvTitle = tvTitle;
  }

  public abstract void setCourse(CourseBean course);

  public abstract void setIconUrl(String iconUrl);

  public abstract void setFooter(String footer);

  public abstract void setTitle(String title);

  public abstract void setDescription(String description);
}
