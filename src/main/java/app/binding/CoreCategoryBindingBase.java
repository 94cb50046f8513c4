/*
 * Holds the category screen's layout references and a CoreCategoryBean for data binding. A
 * subclass supplies the mapped views through the constructor and implements setCategory.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import dumo.com.digitalbank.beans.CoreCategoryBean;

public abstract class CoreCategoryBindingBase extends ViewDataBinding {

    public final ConstraintLayout layoutCategoryTop;
    public final View viewDivider;
    public final ConstraintLayout layoutCategoryContent;
    public final CoordinatorLayout coordinatorCategory;
    public final RelativeLayout relativeLayoutContent;
    /**
     * Mutable and left null by the constructor; setCategory is the declared way to change it.
     */
    public CoreCategoryBean mCategory;

    public CoreCategoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout layoutCategoryTop
            , View viewDivider
            , ConstraintLayout layoutCategoryContent
            , CoordinatorLayout coordinatorCategory
            , RelativeLayout relativeLayoutContent
    ) {
        // Each view argument is stored exactly as given, with no null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCategoryTop = layoutCategoryTop;
        this.viewDivider = viewDivider;
        this.layoutCategoryContent = layoutCategoryContent;
        this.coordinatorCategory = coordinatorCategory;
        this.relativeLayoutContent = relativeLayoutContent;
    }

    public abstract void setCategory(CoreCategoryBean category);

    public static final int layoutId = 0;
}
