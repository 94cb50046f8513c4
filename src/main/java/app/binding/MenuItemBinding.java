/*
 * Binds one menu row. setItem stores a MenuItem2 and sets dirty bit 1, bit 2 means a full refresh,
 * and executeBindings copies the item's menuName into the text view. The text is written only
 * after it is compared with what the view already shows, so binding the same name again leaves the
 * view alone.
 */
package app.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout;
import menu.MenuItem2;

public class MenuItemBinding extends ItemBaseBinding {

    /**
     * Only the menu image is found by id, at slot 2 of a three-entry array; slot 0 is the root
     * layout and slot 1 is the text view.
     */
    public static final SparseIntArray sViewsWithIds;

    public final AppCompatTextView textView;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuImage, 2);
    }

    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the superclass and the field below.
    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (WelvoFenLinearLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.textView = (AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(MenuItem2 item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MenuItem2 menuItem2 = this.item;
        String menuName = null;
        long mask = dirtyFlags & 3;
        // A null item leaves menuName null, which still goes through the comparison below and can
        // clear the text.
        if (mask != 0 && menuItem2 != null) {
            menuName = menuItem2.menuName;
        }
        if (mask != 0) {
            // Only touch the view when the text really differs from what it shows.
            AppCompatTextView textView = this.textView;
            CharSequence oldText = textView.getText();
            // The update is skipped at once when the name is the same object as the old text, or
            // when a null name meets a view that is already empty.
            if (menuName != oldText && (menuName != null || oldText.length() != 0)) {
                if ((Object) menuName instanceof Spanned) {
                    if (menuName.equals(oldText)) {
                        return;
                    }
                } else {
                    boolean changed = false;
                    // When the lengths are equal the texts are compared char by char. Example: old
                    // text "Home" and a new "Home" instance both have length 4 with matching
                    // chars, so changed stays false and the method returns; "Homes" has length 5,
                    // so changed is set and setText runs. A null name against "Home" takes the
                    // else branch and sets null.
                    if ((menuName == null) == (oldText == null)) {
                        if (menuName != null) {
                            int length = menuName.length();
                            if (length == oldText.length()) {
                                for (int index = 0; index < length; index++) {
                                    if (menuName.charAt(index) != oldText.charAt(index)) {
                                        changed = true;
                                        break;
                                    }
                                }
                            } else {
                                changed = true;
                            }
                        }
                    } else {
                        changed = true;
                    }
                    if (!changed) {
                        return;
                    }
                }
                textView.setText(menuName);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the item id and false for any other.
        if (dumo.com.digitalbank.BR.item == variableId) {
            setItem((MenuItem2) variable);
        } else {
            return false;
        }
        return true;
    }
}
