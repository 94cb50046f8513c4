/*
 * Handles a country picked from the registration country list: stores its id and name on
 * RegisterActivity, closes the country sheet if it is open, then has the activity's
 * RegisterPresenter report a country-selection event when the device is online, or show a
 * no-connection state when it is not.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.CountryListResponse;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;
import dumo.com.digitalbank.signup.RegisterActivity;

import java.util.Objects;

import app.api.DigitalBankApi2;
import og.RegisterPresenter;

public final class CountrySelectListener implements CountrySelectCallback {
	public final RegisterActivity activity;

	public CountrySelectListener(RegisterActivity registerActivity) {
		this.activity = registerActivity;
	}

	@Override
	public void onCountrySelected(CountryListResponse.CountryListBean data) {
		// RegisterClickListener treats an empty selectedCountryId as no country chosen, so setting
		// it here clears that block on submission.
		this.activity.selectedCountryId = data.getId();
		((TextInputEditText) this.activity.findViewCached(R.id.editTextCountry)).setText(data.getCountry_name());
		BottomSheetDialog dialog = this.activity.countryBottomSheetDialog;
		// The sheet is closed only while it is showing; a null or hidden sheet is left alone.
		if (!(dialog == null || dialog.isShowing() != true)) {
			BottomSheetDialog shownDialog = this.activity.countryBottomSheetDialog;
			if (shownDialog != null) {
				shownDialog.dismiss();
				BottomSheetDialog cancelledDialog = this.activity.countryBottomSheetDialog;
				if (cancelledDialog != null) {
					cancelledDialog.cancel();
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("countryListDialog");
				}
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("countryListDialog");
			}
		}
		RegisterActivity registerActivity = this.activity;
		RegisterPresenter registerPresenter = registerActivity.registerPresenter;
		AutoDisposable autoDisposable = registerActivity.autoDisposable;
		// Throws NullPointerException if the activity has no presenter yet.
		Objects.requireNonNull(registerPresenter);
		Intrinsics.checkNotNullParameter(autoDisposable, "autoDisposable");
		// Connectivity is checked first: online, the view shows progress, selectionType is set to
		// country and the event goes out; offline, only the no-connection view is shown and no
		// request is made.
		if (Controller.getInstance().isConnected()) {
			registerPresenter.view.showProgress();
			registerPresenter.selectionType = "country";

			DigitalBankApi2 api = DigitalBankApi2.INSTANCE;
			DigitalBankApi2.trackEvent(autoDisposable, "registration_country_select", registerPresenter);
			return;
		}
		registerPresenter.view.showNoConnection();
	}
}
