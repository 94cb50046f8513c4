/*
 * Abstract data-binding holder for a layout with an avatar image, two lists, an action area, a
 * footer and loading shimmer. A concrete subclass inflates the layout, resolves its views and
 * included bindings, and passes them to this constructor, which keeps them as public final fields
 * for callers. The one bindable variable is a view model supplied through setViewModel.
 * LAYOUT_VERSION is a fixed 0.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import dumo.com.digitalbank.avatarprofile.viewmodel.AvatarProfileViewModel;
import dumo.com.digitalbank.customclasses.ButtonShadow;

public abstract class AvatarProfileBinding extends ViewDataBinding {

    public final ShapeableImageView avatarImage;

    public final LinearLayoutCompat layoutActions;

    public final NestedScrollView scrollView;

    public final CoordinatorLayout layoutRoot;

    public final LinearLayoutCompat layoutFooter;

    public final CoordinatorLayout contentLayout;

    /**
     * Nested binding of an included shimmer layout, not a plain view; callers reach its own views
     * through it.
     */
    public final ShimmerLayoutBinding shimmerLayout;

    public final RecyclerView recyclerViewAvatars;

    public final RecyclerView recyclerViewItems;

    public final ShimmerFrameLayout shimmerFrame;

    /**
     * Nested binding of an included header layout, kept so callers can reach header views and so
     * its bindings can run with this one.
     */
    public final HeaderBinding headerBinding;

    public final AppCompatTextView titleText;

    /**
     * Only mutable field here; setViewModel is the declared entry point for supplying it.
     */
    public AvatarProfileViewModel viewModel;

    /**
     * Forwards the binding component, root view and number of observed local fields to
     * ViewDataBinding, then stores the resolved views as fields.
     */
    public AvatarProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ButtonShadow buttonSkip, LinearLayoutCompat layoutStates, ShapeableImageView avatarImage,
                                   LinearLayoutCompat layoutActions, NestedScrollView scrollView, CoordinatorLayout layoutRoot, LinearLayoutCompat layoutFooter, CoordinatorLayout contentLayout, ShimmerLayoutBinding shimmerLayout, RecyclerView recyclerViewAvatars, RecyclerView recyclerViewItems, ShimmerFrameLayout shimmerFrame, HeaderBinding headerBinding, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.avatarImage = avatarImage;
        this.layoutActions = layoutActions;
        this.scrollView = scrollView;
        this.layoutRoot = layoutRoot;
        this.layoutFooter = layoutFooter;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
        this.recyclerViewAvatars = recyclerViewAvatars;
        this.recyclerViewItems = recyclerViewItems;
        this.shimmerFrame = shimmerFrame;
        this.headerBinding = headerBinding;
        this.titleText = titleText;
    }

    /**
     * Abstract so that each concrete binding decides how setting the view model marks its
     * expressions dirty and schedules a rebind.
     */
    public abstract void setViewModel(AvatarProfileViewModel viewModel);

    public static final int LAYOUT_VERSION = 0;
}
