/*
 * Binds the header layout without any variables. mapBindings fills four slots, the private
 * constructor hands them to HeaderBinding and tags the root, and the dirty-flag methods only
 * record whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dumo.com.digitalbank.R;

public class HeaderBindingImpl extends HeaderBinding {

  /**
   * Slot 0 is the root ConstraintLayout, so the three tagged ids take slots 1 to 3.
   */
  public static final SparseIntArray viewIdMap;

  public long mDirtyFlags = -1L;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.imageViewGoBack, 1);
    viewIdMap.put(R.id.textViewPageTitle, 2);
    viewIdMap.put(R.id.ivRightView, 3);
  }

  public HeaderBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private HeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[3] is the right icon and bindings[2] the title, which matches viewIdMap and the
    // order the HeaderBinding constructor expects.
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[1]
      , (AppCompatImageView) bindings[3]
      , (AppCompatTextView) bindings[2]
      , (ConstraintLayout) bindings[0]
      );
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty at once, so hasPendingBindings reports true until the first
    // executeBindings clears the flag.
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
