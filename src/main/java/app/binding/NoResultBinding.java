/*
 * Exposes the no-result panel's container and title text to code that holds this binding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import dumo.com.digitalbank.customclasses.ButtonShadow;

public abstract class NoResultBinding extends ViewDataBinding {

    public final LinearLayoutCompat layoutNoResult;
    public final AppCompatTextView txtNoResult;


    /**
     * Takes five views but keeps only layoutNoResult and txtNoResult; the retry button, icon and
     * description arguments are not stored.
     */
    public NoResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ButtonShadow buttonNoResultRetry
            , AppCompatImageView imgNoResultIcon
            , LinearLayoutCompat layoutNoResult
            , AppCompatTextView txtNoResultDescription
            , AppCompatTextView txtNoResult
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoResult = layoutNoResult;
        this.txtNoResult = txtNoResult;
    }


}
