/*
 * Checks four address fields on click and, when all are filled and the activity is connected,
 * submits them as one address string through the activity's presenter. The fields are checked in a
 * fixed order: unit number, street, post code, city. The first empty field picks the error text
 * shown in a snackbar. When submitting, the button takes its pressed colour and the progress bar
 * replaces the title. The joined address is then stored on the activity and sent as the only
 * "address" entry of a parameter map.
 */
package telsarel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import app.ui2.UiHelper;

import com.google.android.material.textfield.TextInputEditText;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.catalogue.MyWishlistProductsActivity;
import dumo.com.digitalbank.customclasses.ButtonShadow;

import java.util.HashMap;
import java.util.Map;

public final class AddAddressClickListener implements View.OnClickListener {
    public final TextInputEditText unitNoInput;
    public final MyWishlistProductsActivity activity;
    public final TextInputEditText streetInput;
    public final TextInputEditText postCodeInput;
    public final TextInputEditText cityInput;
    public final ButtonShadow buttonComponent;
    public final ContentLoadingProgressBar progressView;
    public final AppCompatTextView titleView;
    public AddAddressClickListener(final TextInputEditText editTextUnitNo, final MyWishlistProductsActivity activity, final TextInputEditText editTextStreet, final TextInputEditText editTextPostCode, final TextInputEditText editTextCity, final ButtonShadow buttonComponent, final ContentLoadingProgressBar progressView, final AppCompatTextView textViewButtonTitle) {
        this.unitNoInput = editTextUnitNo;
        this.activity = activity;
        this.streetInput = editTextStreet;
        this.postCodeInput = editTextPostCode;
        this.cityInput = editTextCity;
        this.buttonComponent = buttonComponent;
        this.progressView = progressView;
        this.titleView = textViewButtonTitle;
    }
    @Override
    public void onClick(final View v) {
        final int resource;
        // Only the first empty field is reported; for example, an empty street and an empty city
        // give just error_add_street_no.
        if (UiHelper.instance.isEmptyValue(unitNoInput)) {
            resource = R.string.error_add_unit_no;
        } else if (UiHelper.instance.isEmptyValue(streetInput)) {
            resource = R.string.error_add_street_no;
        } else if (UiHelper.instance.isEmptyValue(postCodeInput)) {
            resource = R.string.error_add_post_code;
        } else if (UiHelper.instance.isEmptyValue(cityInput)) {
            resource = R.string.error_add_city;
        } else {
            // If the activity is not connected, the click returns here without sending anything
            // and without a snackbar.
            if (activity.connected) {
                activity.setRequestType("Address");
                buttonComponent.setColor(UiHelper.instance.getColor(R.color.dustyOrangeClick));
                progressView.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.GONE);
                // The trimmed values are joined with ", " in field order; for example, "12", "Main
                // St", "1000" and "Town" become "12, Main St, 1000, Town".
                activity.setAddress(activity.getTrimmedText(unitNoInput) + ", " + activity.getTrimmedText(streetInput) + ", " + activity.getTrimmedText(postCodeInput) + ", " + activity.getTrimmedText(cityInput));
                final Map<String, Object> params = new HashMap<>();
                params.put("address", activity.getAddress());
                // The parameter map is built from the value just stored on the activity, so the
                // request and the activity hold the same address.
                activity.getPresenter().addAddress(activity.getAutoDisposable(), params);
            }
            // Returning here keeps the snackbar below limited to the four validation errors.
            return;
        }
        activity.showErrorSnackbar(UiHelper.instance.getString(resource), true);
    }
}
