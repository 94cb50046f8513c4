/*
 * Binds the banner popup layout to a view tree without any variables. The public constructor lets
 * mapBindings collect the tagged views into slots, and the private one passes them up and
 * registers itself on the root. The dirty-flag methods only track whether a rebind was requested,
 * since executeBindings has nothing to write.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.CircleIndicator;

public class BannerPopupBindingImpl extends BannerPopupBinding {

  /**
   * Maps each layout view id to its slot in the bindings array; slot 0 is kept for the root
   * CoordinatorLayout, so the ids take slots 1 to 4.
   */
  public static final SparseIntArray viewIdMap;

  /**
   * Starts at -1 so every bit is set until invalidateAll, called from the constructor, narrows it
   * to 1.
   */
  public long mDirtyFlags = -1L;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.linearLayoutCompat, 1);
    viewIdMap.put(R.id.pagerView, 2);
    viewIdMap.put(R.id.circleIndicator, 3);
    viewIdMap.put(R.id.imageViewClosePopup, 4);
  }

  public BannerPopupBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    // Asks mapBindings for 5 slots, the root plus the four ids in viewIdMap; a change to the map
    // needs a matching change to this count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private BannerPopupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (CircleIndicator) bindings[3]
      , (AppCompatImageView) bindings[4]
      , (LinearLayoutCompat) bindings[1]
      , (ViewPager) bindings[2]
      );
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding so the data-binding library can find
    // it again from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

    /**
     * Accepts every variable id and reports it as handled without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
