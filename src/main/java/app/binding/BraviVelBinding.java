/*
 * Abstract binding holder for the lessons screen layout. It keeps each view that a subclass passes
 * in as a final field and exposes the view model as a plain field, which setViewModel in the
 * subclass assigns. Four views are also stored a second time under other names, so both names
 * reach the same object.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BraviVelBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final androidx.appcompat.widget.AppCompatImageView goBackButton;

    public final androidx.appcompat.widget.LinearLayoutCompat tabOneLayout;

    public final androidx.appcompat.widget.LinearLayoutCompat tabTwoLayout;

    public final androidx.appcompat.widget.LinearLayoutCompat tabThreeLayout;

    public final androidx.appcompat.widget.AppCompatTextView pageTitle;

    /**
     * This is the binding of an included layout, not a view. The subclass passes the child binding
     * that mapBindings created for the include.
     */
    public final NoResultBinding noResultLayout;

    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * This is null when the layout has no view for the shimmer include, because the subclass binds
     * it only when that slot is present.
     */
    public final ShimmerLayoutBinding progressLayout;

    public final androidx.recyclerview.widget.RecyclerView lessonsList;

    public final androidx.appcompat.widget.AppCompatTextView tabTitleText;

    public final androidx.viewpager2.widget.ViewPager2 lessonsPager;

    /**
     * Not final, because setViewModel assigns it and each binding pass reads it at its start.
     */
    public dumo.com.digitalbank.bravivel.viewmodel.BraviVelViewModel viewModel;

    /** The same views under the names BraviVelActivity reads them by. */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout parentCoordinatorLayout;

    public final ShimmerLayoutBinding progressView;

    public final androidx.appcompat.widget.AppCompatImageView imageViewGoBack;

    public final androidx.appcompat.widget.AppCompatTextView layoutVersionSelector;

    public BraviVelBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView goBackButton,
            androidx.appcompat.widget.LinearLayoutCompat tabOneLayout,
            androidx.appcompat.widget.LinearLayoutCompat tabTwoLayout,
            androidx.appcompat.widget.LinearLayoutCompat tabThreeLayout,
            androidx.appcompat.widget.AppCompatTextView pageTitle,
            NoResultBinding noResultLayout,
            androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout,
            ShimmerLayoutBinding progressLayout,
            androidx.recyclerview.widget.RecyclerView lessonsList,
            androidx.appcompat.widget.AppCompatTextView tabTitleText,
            androidx.viewpager2.widget.ViewPager2 lessonsPager
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.goBackButton = goBackButton;
        this.tabOneLayout = tabOneLayout;
        this.tabTwoLayout = tabTwoLayout;
        this.tabThreeLayout = tabThreeLayout;
        this.pageTitle = pageTitle;
        this.noResultLayout = noResultLayout;
        this.rootLayout = rootLayout;
        this.progressLayout = progressLayout;
        this.lessonsList = lessonsList;
        this.tabTitleText = tabTitleText;
        this.lessonsPager = lessonsPager;
        // Each alias copies the reference just stored above. progressView is therefore the same
        // object as progressLayout, and a null progressLayout makes progressView null too.
        this.parentCoordinatorLayout = rootLayout;
        this.progressView = progressLayout;
        this.imageViewGoBack = goBackButton;
        this.layoutVersionSelector = pageTitle;
    }

    /**
     * The subclass implements this, and its version also marks the view model dirty and schedules
     * a rebind.
     */
    public abstract void setViewModel(dumo.com.digitalbank.bravivel.viewmodel.BraviVelViewModel viewModel);
}
