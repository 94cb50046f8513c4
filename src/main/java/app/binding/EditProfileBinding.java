/*
 * Abstract binding for a profile editing form. Its constructor takes ten views, including a text
 * input field and an included ButtonLayoutBinding, and stores most of them as public fields for
 * callers to read.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class EditProfileBinding extends ViewDataBinding    {
    // views
    public final AppCompatTextView actionText;
    public final AppCompatTextView inputText;
    /**
     * headerInclude is itself a binding, not a view; its own fields give access to the views of
     * the included layout.
     */
    public final ButtonLayoutBinding headerInclude;
    public final TextInputEditText inputEditText;
    public final LinearLayoutCompat inputLayout;
    public final CoordinatorLayout rootCoordinator;
    public final LinearLayoutCompat buttonLayout;
    public final AppCompatTextView titleText;
    public EditProfileBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final AppCompatTextView actionText
        , final AppCompatTextView inputText
        , final ButtonLayoutBinding headerInclude
        , final TextInputEditText inputEditText
        , final LinearLayoutCompat inputExtra
        , final LinearLayoutCompat inputLayout
        , final CoordinatorLayout rootCoordinator
        , final LinearLayoutCompat buttonLayout
        , final AppCompatTextView textInputLabel
        , final AppCompatTextView titleText
    ) {
        // inputExtra and textInputLabel are accepted but not assigned to fields, so code that uses
        // this binding cannot reach those two views through it.
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.inputText = inputText;
        this.headerInclude = headerInclude;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.rootCoordinator = rootCoordinator;
        this.buttonLayout = buttonLayout;
        this.titleText = titleText;
    }

}
