/*
 * Holds the image, container and message views of an empty-result layout as public final fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import dumo.com.digitalbank.customclasses.ButtonShadow;

public abstract class NoResultBaseBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final LinearLayoutCompat container;
    public final AppCompatTextView messageText;

    public NoResultBaseBinding(Object bindingComponent, View root, int fieldId
            , ButtonShadow binding2, AppCompatImageView binding3, LinearLayoutCompat binding4, AppCompatTextView binding5,
                               AppCompatTextView binding6) {
        // Of the five views passed in, only the image, the container and the message text are kept
        // as fields.
        super(bindingComponent, root, fieldId);
        this.icon = binding3;
        this.container = binding4;
        this.messageText = binding6;
    }
}
