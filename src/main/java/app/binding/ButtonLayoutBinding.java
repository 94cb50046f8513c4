/*
 * Holds the three views of a button layout, a ButtonShadow, a progress bar and a title text, as
 * public final fields that callers read directly.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import dumo.com.digitalbank.customclasses.ButtonShadow;

public abstract class ButtonLayoutBinding extends ViewDataBinding {

    public final ButtonShadow button;
    public final ContentLoadingProgressBar progressBar;
    public final AppCompatTextView buttonTitle;
    /** The button under the name BraviVelActivity reads it by. */
    public final ButtonShadow buttonComponent;

    public ButtonLayoutBinding(Object bindingComponent, View root, int fieldId
            , ButtonShadow binding2, ContentLoadingProgressBar binding3, AppCompatTextView binding4) {
        super(bindingComponent, root, fieldId);
        this.button = binding2;
        this.progressBar = binding3;
        this.buttonTitle = binding4;
        // Set from the same argument as button, so both fields always point at one ButtonShadow.
        this.buttonComponent = binding2;
    }
}
