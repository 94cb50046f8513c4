/*
 * Declares the views and the view-model variable for a superpower category list screen: a page
 * indicator, a view pager, horizontal and vertical lists, three linear layouts and three included
 * layout bindings. A subclass constructor supplies every reference and implements setViewModel.
 * The base only stores them and binds nothing.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import dumo.com.digitalbank.helper.CircleIndicator;
import dumo.com.digitalbank.superpowercategories.viewmodel.SuperpowerCategoryListViewModel;

public abstract class SuperpowerCategoryBaseBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public SuperpowerCategoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,CircleIndicator indicator
        ,LinearLayoutCompat layoutThree
        ,LinearLayoutCompat layoutTwo
        ,LinearLayoutCompat layoutOne
        ,NoResultBinding headerLayout
        ,CoordinatorLayout rootLayout
        ,ShimmerLayoutBinding progressInclude
        ,RecyclerView recyclerViewHorizontal
        ,RecyclerView recyclerViewVertical
        ,HeaderBinding superPowerCategoryProgress
        ,ViewPager topTipViewPager
    ) {
        // The local field count is handed to ViewDataBinding to size its observer slots, and the
        // eleven references are then stored in constructor order.
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.layoutThree = layoutThree;
        this.layoutTwo = layoutTwo;
        this.layoutOne = layoutOne;
        // headerLayout is typed as NoResultBinding and superPowerCategoryProgress as
        // HeaderBinding, so each exposes that included layout's own views and methods.
        this.headerLayout = headerLayout;
        this.rootLayout = rootLayout;
        this.progressInclude = progressInclude;
        this.recyclerViewHorizontal = recyclerViewHorizontal;
        this.recyclerViewVertical = recyclerViewVertical;
        this.superPowerCategoryProgress = superPowerCategoryProgress;
        this.topTipViewPager = topTipViewPager;
    }

    /**
     * İndikatör
     */
    public final CircleIndicator indicator;

    /**
     * Passed in three, two, one order, and each is stored under the matching name.
     */
    public final LinearLayoutCompat layoutThree;

    public final LinearLayoutCompat layoutTwo;

    public final LinearLayoutCompat layoutOne;

    /**
     * Üst
     */
    public final NoResultBinding headerLayout;

    /**
     * Kök
     */
    public final CoordinatorLayout rootLayout;

    /**
     * İçerik
     */
    public final ShimmerLayoutBinding progressInclude;

    /**
     * Yatay recycler view
     */
    public final RecyclerView recyclerViewHorizontal;

    /**
     * Dikey recyclerView
     */
    public final RecyclerView recyclerViewVertical;

    /**
     * Başlık
     */
    public final HeaderBinding superPowerCategoryProgress;

    /**
     * Üst tip view pager
     */
    public final ViewPager topTipViewPager;

    /**
     * View Model
     */
    public SuperpowerCategoryListViewModel viewModel;

    /**
     * View model
     */
    public abstract void setViewModel(SuperpowerCategoryListViewModel value);
}
