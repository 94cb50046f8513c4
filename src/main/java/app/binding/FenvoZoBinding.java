/*
 * Abstract binding holder for the activity_bot_select layout. It keeps the header include binding,
 * two image views, the root, the shimmer include, the content layout and the pager as final
 * fields. The view model is a plain field that the subclass's setViewModel assigns. Two static
 * inflate helpers create the binding through DataBindingUtil, either detached or under a given
 * parent.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FenvoZoBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Not final, because setViewModel writes it and the subclass reads it when binding.
     */
    public dumo.com.digitalbank.fenvozo.viewmodel.FenvoZoViewModel viewModel;

    /**
     * A child binding for an included layout rather than a view.
     */
    public final HeaderBinding headerLayout;

    public final androidx.appcompat.widget.AppCompatImageView backImage;

    public final androidx.appcompat.widget.AppCompatImageView avatarImage;

    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * The binding for the included shimmer layout, which the subclass supplies.
     */
    public final ShimmerLayoutBinding progressLayout;

    public final android.widget.RelativeLayout contentLayout;

    public final androidx.viewpager2.widget.ViewPager2 lessonsPager;

    public FenvoZoBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            HeaderBinding headerLayout,
            androidx.appcompat.widget.AppCompatImageView backImage,
            androidx.appcompat.widget.AppCompatImageView avatarImage,
            androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout,
            ShimmerLayoutBinding progressLayout,
            android.widget.RelativeLayout contentLayout,
            androidx.viewpager2.widget.ViewPager2 lessonsPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.backImage = backImage;
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.progressLayout = progressLayout;
        this.contentLayout = contentLayout;
        this.lessonsPager = lessonsPager;
    }

    public abstract void setViewModel(dumo.com.digitalbank.fenvozo.viewmodel.FenvoZoViewModel viewModel);

  /**
   * Passes a null parent and false, so the root view is not attached and gets no layout params
   * from a parent.
   */
  public static FenvoZoBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, dumo.com.digitalbank.R.layout.activity_bot_select, null, false);
  }

  /**
   * When attachToRoot is true, the root view is added to root as part of inflation.
   */
  public static FenvoZoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, dumo.com.digitalbank.R.layout.activity_bot_select, root, attachToRoot);
  }
}
