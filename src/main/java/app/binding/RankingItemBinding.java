/*
 * Binding for a ranking row with no binding expressions. The public constructor maps a 5-slot
 * array using the id table, and the private one passes the image, linear layout, root and two text
 * views to AvatarBinding and tags the root with this binding. Its dirty mask is set only by
 * invalidateAll and cleared by executeBindings, and no views are written.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import dumo.com.digitalbank.R;

public class RankingItemBinding extends AvatarBinding {

  public static final SparseIntArray VIEWS;

  static {
    // Each id maps to its slot in the array; slot 0 is left for the root view.
    VIEWS = new SparseIntArray();
    VIEWS.put(R.id.ivUserImage, 1);
    VIEWS.put(R.id.linearLayoutCompat2, 2);
    VIEWS.put(R.id.tvCurrentRanking, 3);
    VIEWS.put(R.id.tvScore, 4);
  }

  /**
   * -1 until the constructor's invalidateAll leaves only 0x1.
   */
  public long dirtyFlags = -1L;

  public RankingItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS));
  }

  private RankingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are observed, so onFieldChange returns false.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (LinearLayoutCompat) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
    );
    // rootLayout is slot 0, the root view itself, and its mapping tag is cleared once it is
    // captured.
    this.rootLayout.setTag(null);
    // Tagging the root lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only the mask is reset here; there is nothing to write because the layout binds no
        // values.
        this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }
}
