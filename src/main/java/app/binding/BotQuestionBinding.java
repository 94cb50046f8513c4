/*
 * Concrete binding for a bot question screen built on EditProfileBinding. The public constructor
 * lets mapBindings walk the view tree into an 11-slot array using the include table and id map
 * below, and the private constructor hands those slots to the superclass. The included button
 * binding, headerInclude, is tied to this one, and invalidation, pending checks, lifecycle owner
 * and executeBindings are all forwarded to it. A dirtyFlags mask tracks pending work, but no views
 * of this layout are written here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;

import dumo.com.digitalbank.R;

public class BotQuestionBinding extends EditProfileBinding {

  public static final IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEWS;

  static {
    // Slot 1, a FrameLayout, includes the button_view layout, whose binding lands in slot 2; 11 is
    // the total slot count that is also passed to mapBindings.
    INCLUDES = new IncludedLayouts(11);
    INCLUDES.setIncludes(1, new String[] {"button_view"}, new int[] {2}, new int[] {R.layout.button_view});
    // Views without binding expressions, keyed by id, with the array slot (3 to 10) each one is
    // mapped to.
    VIEWS = new SparseIntArray();
    VIEWS.put(R.id.linearLayoutCompat, 3);
    VIEWS.put(R.id.mainContainer, 4);
    VIEWS.put(R.id.botTitle, 5);
    VIEWS.put(R.id.botSubTitle, 6);
    VIEWS.put(R.id.questionContainer, 7);
    VIEWS.put(R.id.tvQuestion, 8);
    VIEWS.put(R.id.inputAnswer, 9);
    VIEWS.put(R.id.tvError, 10);
  }

  /**
   * Pending-change mask; -1 marks every bit dirty until the constructor's invalidateAll narrows it
   * to 0x2.
   */
  public long dirtyFlags = -1L;

  public BotQuestionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS));
  }

  private BotQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (ButtonLayoutBinding) bindings[2]
        , (TextInputEditText) bindings[9]
        , (LinearLayoutCompat) bindings[3]
        , (LinearLayoutCompat) bindings[4]
        , (CoordinatorLayout) bindings[0]
        , (LinearLayoutCompat) bindings[7]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[8]
    );
    // Makes this binding the container of the included button binding, so the two are handled as
    // one unit.
    setContainedBinding(this.headerInclude);
    ((FrameLayout) bindings[1]).setTag(null);
    this.rootCoordinator.setTag(null);
    // Tagging the root with this binding under R.id.dataBinding lets
    // DataBindingUtil.getBinding(root) find it later.
    root.setTag(R.id.dataBinding, this);
    // Marks this binding dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Bit 0x2 is not tested anywhere in executeBindings; it only keeps hasPendingBindings true
        // until the next pass clears the mask.
        dirtyFlags = 0x2L;
    }
    // The include keeps its own dirty state, so it has to be invalidated separately.
    headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind inside the included button counts as pending here too.
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only case handled; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeButtonContinue((ButtonLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeButtonContinue(ButtonLayoutBinding object, int fieldId) {
    // Only fieldId 0, the whole-object change, sets bit 0x1; any other property id returns false,
    // so no rebind is scheduled.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The mask is cleared under the lock before any work, so a change arriving during this
        // pass sets fresh bits for the next one.
        this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(headerInclude);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerInclude.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports success without storing the value.
        return true;
    }
}
