/*
 * Abstract binding for the page header, holding the back icon, right icon, title text and root
 * ConstraintLayout. The constructor stores the title view twice, as textViewPageTitle and
 * txtTitle, so both names refer to one view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

  public final AppCompatImageView imageViewGoBack;

  public final AppCompatImageView ivRightView;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView textViewPageTitle;

  // the page title, under the name some screens read it by
  public final AppCompatTextView txtTitle;

  /**
   * The argument order differs from the field order: the right icon comes before the title text,
   * and the subclass must pass them in that order.
   */
  public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewGoBack, AppCompatImageView ivRightView,
      AppCompatTextView textViewPageTitle, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewGoBack = imageViewGoBack;
    this.ivRightView = ivRightView;
    this.textViewPageTitle = textViewPageTitle;
    this.txtTitle = textViewPageTitle;
    this.rootLayout = rootLayout;
  }
}
