/*
 * Abstract base for popup layouts that holds final references to the popup's button, image,
 * progress and text views for subclasses and callers. A subclass builds it from a mapped view
 * array and supplies the observed field count, and the constructor only stores references without
 * changing any view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout;

public abstract class PopupBaseBinding extends ViewDataBinding {

    public static final int defaultCount = 0;

    @NonNull
    public final ButtonShadow buttonShadow;
    /**
     * The only field marked nullable; PopupDialogBinding fills it with the root view from slot 0
     * and clears that view's tag.
     */
    @Nullable
    public final LinearLayoutCompat layoutContainer;
    @NonNull
    public final AppCompatImageView imageLogo;
    @NonNull
    public final AppCompatImageView imagePlaceholder;
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final AppCompatTextView textCommon;
    @NonNull
    public final AppCompatTextView textButton;
    @NonNull
    public final AppCompatTextView textMessage;
    @NonNull
    public final AppCompatTextView textTitle;
    /**
     * Parameters are assigned by position, not by name. hideDialogBtn becomes buttonShadow,
     * imageViewClosePopup becomes imageLogo, imageViewHeaderImage becomes imagePlaceholder and
     * progressView becomes progressBar. textCommonMsg, textViewButtonTitle, textViewMessage and
     * textViewTitle become textCommon, textButton, textMessage and textTitle.
     */
    public PopupBaseBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int fieldCount, @NonNull final ButtonShadow hideDialogBtn,
                               @Nullable final LinearLayoutCompat layoutContainer, @NonNull final AppCompatImageView imageViewClosePopup, @NonNull final AppCompatImageView imageViewHeaderImage,
                               @NonNull final LinearLayoutCompat layoutRedeem, @NonNull final LinearLayoutCompat linearLayoutCompat,
                               @NonNull final WelvoFenLinearLayout parentLayout, @NonNull final ContentLoadingProgressBar progressView,
                               @NonNull final AppCompatTextView textCommonMsg,
                               @NonNull final AppCompatTextView textEarnCoins, @NonNull final AppCompatTextView textViewButtonTitle,
                               @NonNull final AppCompatTextView textViewExtraMessage, @NonNull final AppCompatTextView textViewMessage,
                               @NonNull final AppCompatTextView textViewTitle, @NonNull final AppCompatTextView textViewUnitDetail) {
        // fieldCount is the number of observed fields the subclass tracks; PopupDialogBinding
        // passes 0.
        super(bindingComponent, root, fieldCount);
        this.buttonShadow = hideDialogBtn;
        this.layoutContainer = layoutContainer;
        this.imageLogo = imageViewClosePopup;
        this.imagePlaceholder = imageViewHeaderImage;
        this.progressBar = progressView;
        this.textCommon = textCommonMsg;
        this.textButton = textViewButtonTitle;
        this.textMessage = textViewMessage;
        this.textTitle = textViewTitle;
    }
}
