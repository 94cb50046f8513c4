/*
 * Declares the view references and the single view-model variable for the fragment_child_dashboard
 * layout, and offers two inflate helpers that go through DataBindingUtil. A subclass constructor,
 * such as MideRexBinding, passes 33 views. Most of them become final fields, and eleven of those
 * are also stored under a second name, so two fields can refer to one object. Binding values into
 * the views is left to the subclass's setViewModel and its binding pass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import dumo.com.digitalbank.miderex.viewmodel.MideRexViewModel;
import dumo.com.digitalbank.helper.arcimage.ArcLayout;

public abstract class MideRexBaseBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public MideRexBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,AppCompatImageView appCompatImageView3
        ,ArcLayout arcLayout
        ,LinearLayoutCompat buttonComponentChat
        ,AppCompatImageView buttonProfile
        ,CoordinatorLayout headerLayout
        ,AppCompatImageView icDrawer
        ,ShapeableImageView imageAvatar
        ,LinearLayoutCompat layoutAddFund
        ,LinearLayoutCompat layoutBalance
        ,ConstraintLayout layoutBalanceView
        ,LinearLayoutCompat layoutEmptyView
        ,LinearLayoutCompat layoutLoaded
        ,LinearLayoutCompat layoutLoading
        ,LinearLayoutCompat layoutPrizes
        ,ConstraintLayout layoutSuperPowerHeader
        ,ConstraintLayout pContainer
        ,ConstraintLayout parentContainer
        ,ShimmerLayoutBinding progressInclude
        ,RecyclerView recyclerViewPrizes
        ,RecyclerView recyclerViewSuperPowers
        ,RecyclerView recyclerviewMenus
        ,CoordinatorLayout rootLayout
        ,NestedScrollView scrollView
        ,ShimmerFrameLayout shimmerCommon
        ,LinearLayoutCompat shimmerHeaderLayout
        ,ShimmerFrameLayout shimmerPointInfo
        ,LinearLayoutCompat shimmerProgressLayout
        ,ShimmerFrameLayout shimmerUserInfo
        ,AppCompatTextView textTitle
        ,AppCompatTextView textSubtitle
        ,AppCompatTextView textPoints
        ,AppCompatTextView txtSeeAllPrizes
        ,AppCompatTextView txtSeeAllSuperPowers
    ) {
        // The super call has to come first, so every field assignment follows it. ViewDataBinding
        // keeps the component and root and sizes its observer slots from the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonComponentChat = buttonComponentChat;
        this.buttonProfile = buttonProfile;
        this.icDrawer = icDrawer;
        this.imageAvatar = imageAvatar;
        this.layoutAddFund = layoutAddFund;
        this.layoutLoaded = layoutLoaded;
        this.layoutLoading = layoutLoading;
        this.layoutPrizes = layoutPrizes;
        this.progressInclude = progressInclude;
        this.recyclerViewPrizes = recyclerViewPrizes;
        this.recyclerViewSuperPowers = recyclerViewSuperPowers;
        this.recyclerviewMenus = recyclerviewMenus;
        this.rootLayout = rootLayout;
        this.shimmerCommon = shimmerCommon;
        this.shimmerHeaderLayout = shimmerHeaderLayout;
        this.shimmerPointInfo = shimmerPointInfo;
        this.shimmerProgressLayout = shimmerProgressLayout;
        this.shimmerUserInfo = shimmerUserInfo;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textPoints = textPoints;
        this.txtSeeAllPrizes = txtSeeAllPrizes;
        this.txtSeeAllSuperPowers = txtSeeAllSuperPowers;
        // Each alias receives the same reference as a field already stored, not a copy, so
        // visibility, adapter or text changes made through one name are seen through the other.
        this.textSeeAllSuperPowers = txtSeeAllSuperPowers;
        this.textSeeAllPrizes = txtSeeAllPrizes;
        this.icProfile = buttonProfile;
        // progressView shares the included ShimmerLayoutBinding. MideRexBinding passes null here
        // when slot 8 is absent, so both names can be null.
        this.progressView = progressInclude;
        this.recyclerSuperPowers = recyclerviewMenus;
        this.recyclerPrizes = recyclerViewSuperPowers;
        this.recyclerMenus = recyclerViewPrizes;
        // layoutMenus and layoutSuperPowers point at layoutLoaded and layoutPrizes, so toggling
        // either alias toggles that same container.
        this.layoutMenus = layoutLoaded;
        this.layoutSuperPowers = layoutPrizes;
        // In MideRexBinding these two are the containers at slots 1 and 2 that hold the three menu
        // and three superpower placeholder includes.
        this.shimmerMenuOption = shimmerHeaderLayout;
        this.shimmerSuperpowers = shimmerProgressLayout;
    }

    // The same views under the names MideRexFragment reads: the menu grid is filled by
    // recyclerSuperPowers, the courses by recyclerPrizes, the wishlist prizes by recyclerMenus.
    public final AppCompatTextView textSeeAllSuperPowers;
    public final AppCompatTextView textSeeAllPrizes;
    public final AppCompatImageView icProfile;
    public final ShimmerLayoutBinding progressView;
    public final RecyclerView recyclerSuperPowers;
    public final RecyclerView recyclerPrizes;
    public final RecyclerView recyclerMenus;
    public final LinearLayoutCompat layoutMenus;
    public final LinearLayoutCompat layoutSuperPowers;
    public final LinearLayoutCompat shimmerMenuOption;
    public final LinearLayoutCompat shimmerSuperpowers;

    public final LinearLayoutCompat buttonComponentChat;

    public final AppCompatImageView buttonProfile;

    public final AppCompatImageView icDrawer;

    public final ShapeableImageView imageAvatar;

    public final LinearLayoutCompat layoutAddFund;

    public final LinearLayoutCompat layoutLoaded;

    public final LinearLayoutCompat layoutLoading;

    public final LinearLayoutCompat layoutPrizes;

    public final ShimmerLayoutBinding progressInclude;

    public final RecyclerView recyclerViewPrizes;

    public final RecyclerView recyclerViewSuperPowers;

    public final RecyclerView recyclerviewMenus;

    public final CoordinatorLayout rootLayout;

    public final ShimmerFrameLayout shimmerCommon;

    public final LinearLayoutCompat shimmerHeaderLayout;

    public final ShimmerFrameLayout shimmerPointInfo;

    public final LinearLayoutCompat shimmerProgressLayout;

    public final ShimmerFrameLayout shimmerUserInfo;

    public final AppCompatTextView textTitle;

    public final AppCompatTextView textSubtitle;

    public final AppCompatTextView textPoints;

    public final AppCompatTextView txtSeeAllPrizes;

    public final AppCompatTextView txtSeeAllSuperPowers;

    /**
     * Public and non-final. setViewModel implementations assign it, and MideRexBinding reads it
     * once at the start of every executeBindings pass.
     */
    public MideRexViewModel viewModel;

    /**
     * View model
     */
    public abstract void setViewModel(MideRexViewModel value);

  /**
   * Inflates fragment_child_dashboard without a parent. The generic result is cast to
   * MideRexBaseBinding, so if the layout produced a different binding class the call would fail
   * with a ClassCastException.
   */
  public static MideRexBaseBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, dumo.com.digitalbank.R.layout.fragment_child_dashboard, null, false);
  }

  /**
   * Same layout, but the caller supplies the parent for layout parameters and chooses whether to
   * attach. With attachToRoot false, the returned root is not yet added to that parent.
   */
  public static MideRexBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, dumo.com.digitalbank.R.layout.fragment_child_dashboard, root, attachToRoot);
  }
}
