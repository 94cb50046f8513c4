/*
 * Declares the views of a child profile screen: two recycler lists, the coordinator root and an
 * included header binding. It also holds the ChildProfileViewModel that ChildProfileBindingImpl
 * reads to fill the points text. Subclasses pass the views to the constructor and implement
 * setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.childprofile.viewmodel.ChildProfileViewModel;

public abstract class ChildProfileBinding extends ViewDataBinding {
  public static final int NONE;
  static {
    NONE = 0;
  }

  @NonNull
  public final RecyclerView achievementsList;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Binding of the included header layout. ChildProfileBindingImpl invalidates it, runs its
   * pending bindings and gives it the lifecycle owner together with this binding.
   */
  @Nullable
  public final HeaderBinding headerBinding;

  public ChildProfileViewModel mViewModel;

  public ChildProfileBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LinearLayoutCompat layoutPoints, final CoordinatorLayout coordinatorLayout,
      final RecyclerView achievementsList, final RecyclerView categoryList,
      final HeaderBinding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.achievementsList = achievementsList;
    this.categoryList = categoryList;
    this.headerBinding = headerBinding;
  }

  public abstract void setViewModel(@Nullable final ChildProfileViewModel viewModel);
}
