/*
 * Abstract binding for the homework screen. It stores a back button, the included data-list and
 * no-result bindings, the content and footer layouts and the root coordinator, and it holds a
 * HomeworkViewModel set through the abstract setViewModel. Static inflate methods create it from
 * the activity_home_work layout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import dumo.com.digitalbank.homework.viewmodel.HomeworkViewModel;

public abstract class HomeworkFragmentBinding extends ViewDataBinding    {
    public static final int NONE = 0;
    // views
    public final AppCompatImageView goBackButton;
    /**
     * viewDataList and noResult are bindings of included layouts rather than views; their own
     * fields give access to the views inside them.
     */
    public final RecyclerProgressBinding viewDataList;
    public final NoResultBaseBinding noResult;
    public final LinearLayoutCompat contentLayout;
    public final LinearLayoutCompat footerLayout;
    public final CoordinatorLayout rootCoordinator;
    // variables
    public HomeworkViewModel mViewModel;
    public HomeworkFragmentBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final AppCompatImageView goBackButton
        , final RecyclerProgressBinding viewDataList
        , final NoResultBaseBinding noResult
        , final LinearLayoutCompat contentLayout
        , final LinearLayoutCompat footerLayout
        , final CoordinatorLayout rootCoordinator
    ) {
        super(bindingComponent, root, localFieldCount);
        this.goBackButton = goBackButton;
        this.viewDataList = viewDataList;
        this.noResult = noResult;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.rootCoordinator = rootCoordinator;
    }

    public abstract void setViewModel(HomeworkViewModel ViewModel);

  public static HomeworkFragmentBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, dumo.com.digitalbank.R.layout.activity_home_work, null, false);
  }

  /**
   * When attachToRoot is false, the returned binding's root is not added to root, and the parent
   * is used only for layout parameters.
   */
  public static HomeworkFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, dumo.com.digitalbank.R.layout.activity_home_work, root, attachToRoot);
  }
}
