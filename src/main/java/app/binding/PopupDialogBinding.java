/*
 * Concrete binding for the popup dialog layout that binds no variables. It maps fifteen views into
 * the base class and keeps a single dirty bit, which invalidateAll sets and executeBindings
 * clears. Since no setter exists, a rebind pass changes no view, and hasPendingBindings reports
 * true only between an invalidation and the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout;

public class PopupDialogBinding extends PopupBaseBinding {

    /**
     * Ids without binding tags mapped to slots 1 through 14; slot 0 is the tagged root.
     */
    public static final SparseIntArray viewIndexes;

    public long dirtyFlags;

    public PopupDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No included layouts, so the include table is null; the 15 slots are the root plus the 14
        // indexed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIndexes));
    }

    private PopupDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] binding) {
        // Field count 0 means nothing is observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (ButtonShadow) binding[7], (LinearLayoutCompat) binding[0], (AppCompatImageView)
                        binding[11], (AppCompatImageView) binding[12], (LinearLayoutCompat) binding[13], (LinearLayoutCompat)
                        binding[2], (WelvoFenLinearLayout) binding[1], (ContentLoadingProgressBar) binding[9], (AppCompatTextView) binding[6],
                (AppCompatTextView) binding[10], (AppCompatTextView) binding[8], (AppCompatTextView) binding[5], (AppCompatTextView)
                        binding[4], (AppCompatTextView) binding[3], (AppCompatTextView) binding[14]);
        // Replaced with 1 by the invalidateAll call below.
        this.dirtyFlags = -1L;
        // Slot 0 is the root, cast to LinearLayoutCompat; its binding tag is cleared once it has
        // been mapped.
        this.layoutContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.parentLayout, 1);
        viewIndexes.put(R.id.linearLayoutCompat, 2);
        viewIndexes.put(R.id.textViewTitle, 3);
        viewIndexes.put(R.id.textViewMessage, 4);
        viewIndexes.put(R.id.textViewExtraMessage, 5);
        viewIndexes.put(R.id.textCommonMsg, 6);
        viewIndexes.put(R.id.buttonComponent, 7);
        viewIndexes.put(R.id.textViewButtonTitle, 8);
        viewIndexes.put(R.id.progressView, 9);
        viewIndexes.put(R.id.textEarnCoins, 10);
        viewIndexes.put(R.id.imageViewClosePopup, 11);
        viewIndexes.put(R.id.imageViewHeaderImage, 12);
        viewIndexes.put(R.id.layoutRedeem, 13);
        viewIndexes.put(R.id.textViewUnitDetail, 14);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag without touching any view, because no variable values are held.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }
}
