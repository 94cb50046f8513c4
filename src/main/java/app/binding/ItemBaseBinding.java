/*
 * Abstract base for a menu item binding that holds the icon view, the WelvoFenLinearLayout root
 * and the current MenuItem2. Subclasses such as MenuItemBinding implement setItem.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout;
import menu.MenuItem2;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public static final int LAYOUT_VERSION;

    public final AppCompatImageView menuIcon;
    public final WelvoFenLinearLayout rootLayout;
    /**
     * Stored by setItem and read on the next bind pass; it is null until an item is given.
     */
    public MenuItem2 item;

    static {
        LAYOUT_VERSION = 0;
    }

    public ItemBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView menuIcon2, WelvoFenLinearLayout rootLayout2) {
        super(bindingComponent, root, localFieldCount);
        this.menuIcon = menuIcon2;
        this.rootLayout = rootLayout2;
    }

    public abstract void setItem(MenuItem2 item2);
}
