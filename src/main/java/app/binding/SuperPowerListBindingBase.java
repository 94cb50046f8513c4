/*
 * Declares the view and child-binding references for the superpower list screen and stores them
 * from the constructor, which a concrete subclass calls with views taken from its mapped layout.
 * The constructor also fills a second set of fields that point at the same objects as the first.
 * Either name therefore reaches the same view, and a change made through one is seen through the
 * other. The view model slot stays mutable for the subclass's setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import dumo.com.digitalbank.helper.CircleIndicator;
import dumo.com.digitalbank.superpowers.viewmodel.SuperPowerListViewModel;

public abstract class SuperPowerListBindingBase extends ViewDataBinding {

    public final CircleIndicator circleIndicator;
    public final LinearLayoutCompat layoutTopBar;
    public final LinearLayoutCompat layoutContentA;
    public final LinearLayoutCompat layoutContentB;
    public final LinearLayoutCompat layoutContentC;
    public final LinearLayoutCompat layoutContentD;
    public final NoResultBinding noResultLayout;
    public final CoordinatorLayout containerCoordinator;
    public final ShimmerLayoutBinding progressView;
    public final RecyclerView recyclerViewCategory;
    public final RecyclerView recyclerViewSuperpowers;
    /**
     * Left null by the constructor; SuperPowerListBinding.setViewModel writes it.
     */
    public SuperPowerListViewModel mViewModel;
    public final HeaderBinding header;
    public final AppCompatTextView txtSeeAll;
    public final ViewPager viewPagerBanner;

    // the same views under the names SuperPowerActivity reads
    public final CoordinatorLayout parentCoordinatorLayout;
    public final HeaderBinding topHeaderView;
    /**
     * Same view as layoutContentC, whose background follows tabState == 1 in
     * SuperPowerListBinding.
     */
    public final LinearLayoutCompat layoutResumeLesson;
    /**
     * Same view as layoutTopBar, whose background follows tabState == 2.
     */
    public final LinearLayoutCompat layoutCompletedLesson;
    public final RecyclerView rvSuperpower;
    /**
     * Same view as layoutContentD; in SuperPowerListBinding that is the slot 2 view hosting the
     * nine placeholder rows.
     */
    public final LinearLayoutCompat linearLayoutDataLoading;
    /**
     * Same view as layoutContentB, which SuperPowerListBinding maps from the layoutDataLoaded id.
     */
    public final LinearLayoutCompat layoutContent;
    /**
     * The banner ViewPager again, typed only as View.
     */
    public final View layoutBanner;
    public final ViewPager viewPagerCourseBanner;

    public SuperPowerListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , CircleIndicator circleIndicator
            , LinearLayoutCompat layoutTopBar
            , LinearLayoutCompat layoutContentA
            , LinearLayoutCompat layoutContentB
            , LinearLayoutCompat layoutContentC
            , LinearLayoutCompat layoutContentD
            , NoResultBinding noResultLayout
            , CoordinatorLayout containerCoordinator
            , ShimmerLayoutBinding progressView
            , RecyclerView recyclerViewCategory
            , RecyclerView recyclerViewSuperpowers
            , HeaderBinding header
            , AppCompatTextView txtSeeAll
            , ViewPager viewPagerBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleIndicator = circleIndicator;
        this.layoutTopBar = layoutTopBar;
        this.layoutContentA = layoutContentA;
        this.layoutContentB = layoutContentB;
        this.layoutContentC = layoutContentC;
        this.layoutContentD = layoutContentD;
        this.noResultLayout = noResultLayout;
        this.containerCoordinator = containerCoordinator;
        this.progressView = progressView;
        this.recyclerViewCategory = recyclerViewCategory;
        this.recyclerViewSuperpowers = recyclerViewSuperpowers;
        this.header = header;
        this.txtSeeAll = txtSeeAll;
        this.viewPagerBanner = viewPagerBanner;
        // These assignments add no views, only second names for the arguments stored above.
        this.parentCoordinatorLayout = containerCoordinator;
        this.topHeaderView = header;
        this.layoutResumeLesson = layoutContentC;
        this.layoutCompletedLesson = layoutTopBar;
        this.rvSuperpower = recyclerViewSuperpowers;
        this.linearLayoutDataLoading = layoutContentD;
        this.layoutContent = layoutContentB;
        this.layoutBanner = viewPagerBanner;
        this.viewPagerCourseBanner = viewPagerBanner;
    }

    public abstract void setViewModel(SuperPowerListViewModel viewModel);

    public static final int layoutId = 0;
}
