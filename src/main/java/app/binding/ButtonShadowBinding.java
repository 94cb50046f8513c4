/*
 * Abstract binding holder for a shadowed button layout. It keeps the button view and the root
 * layout as fields and leaves setting imageUrl to the subclass, which also triggers the rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonShadowBinding extends ViewDataBinding {

    /**
     * A plain field that setImageUrl writes and that the subclass reads at each binding pass.
     */
    public String imageUrl;

    public final dumo.com.digitalbank.customclasses.ButtonShadow buttonShadow;

    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ButtonShadowBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            dumo.com.digitalbank.customclasses.ButtonShadow buttonShadow,
            androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat,
            androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout,
            androidx.appcompat.widget.AppCompatTextView textViewButtonTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonShadow = buttonShadow;
        this.rootLayout = rootLayout;
    }

    public abstract void setImageUrl(String imageUrl);
}
