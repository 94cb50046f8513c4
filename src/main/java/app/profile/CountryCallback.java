/*
 * Applies a country picked from the country list to the edit-profile fragment. It stores the
 * country's id, writes its name into the country field and closes the country sheet if that sheet
 * is open.
 */
package app.profile;

import android.app.Dialog;
import android.widget.EditText;

import dumo.com.digitalbank.beans.CountryListResponse;

import java.util.Objects;

import app.signup.CountrySelectCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CountryCallback implements CountrySelectCallback {
    public final EditProfileFragment fragment;

    @Override
    public void onCountrySelected(CountryListResponse.CountryListBean bean) {
        EditProfileFragment target = this.fragment;
        // The id is stored before the field is checked, so it is kept even when editTextCountry is
        // null and the method then throws.
        target.countryId = bean.getId();
        EditProfileFragment owner = this.fragment;
        bean.getCountry_code();
        Objects.requireNonNull(owner);
        EditText countryInput = owner.editTextCountry;
        if (countryInput != null) {
            countryInput.setText(bean.getCountry_name());
            Dialog countrySheet = owner.countryListSheet;
            if (countrySheet != null) {
                // A hidden or null sheet is left as is; an open one is dismissed and then
                // cancelled.
                if (countrySheet.isShowing()) {
                    countrySheet = owner.countryListSheet;
                    if (countrySheet != null) {
                        countrySheet.dismiss();
                        Dialog cancelSheet = owner.countryListSheet;
                        if (cancelSheet != null) {
                            cancelSheet.cancel();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("countryListDialog");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("countryListDialog");
                    }
                }

            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("editTextCountry");
        }
    }

    public CountryCallback(EditProfileFragment fragment) {
        this.fragment = fragment;
    }
}
