/*
 * One click handler serving three registration-screen buttons, chosen by the action code given at
 * construction: 0 opens the app's store listing, 1 re-checks a typed user name, and any other
 * value validates the whole form and then either opens the captcha dialog or registers directly.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RadioGroup;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.signup.RegisterActivity;

import app.ui2.FilterState;
import app.ui2.UiHelper;

public final class RegisterClickListener implements View.OnClickListener {
	public final int action;
	public final RegisterActivity activity;

	public RegisterClickListener(RegisterActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		int i = action;
		int i2 = R.id.editTextUserName;
		RegisterActivity registerActivity = activity;
		switch (i) {
			case 0:
				int i3 = RegisterActivity.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(registerActivity, "this$0");
				String packageName = registerActivity.getPackageName();
				FilterState filterState = FilterState.INSTANCE;
				// Open the store app, falling back to the web listing when none is installed.
				try {
					// The market scheme opens an installed store app; without one, startActivity
					// throws ActivityNotFoundException and the web listing for the same package
					// opens instead.
					String marketUrl = "market://details?id=" + packageName;
					registerActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(marketUrl)));
				} catch (ActivityNotFoundException e) {
					String storeUrl = "https://play.google.com/store/apps/details?id=" + packageName;
					registerActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(storeUrl)));
				}
				return;
			case 1:
				int i4 = RegisterActivity.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(registerActivity, "this$0");
				TextInputEditText textInputEditText = (TextInputEditText) registerActivity.findViewCached(i2);
				Intrinsics.checkNotNullExpressionValue(textInputEditText, "editTextUserName");
				// An empty or whitespace-only user name is skipped, so no check runs for it.
				if (registerActivity.getTrimmedText(textInputEditText).length() > 0) {
					TextInputEditText textInputEditText2 = (TextInputEditText) registerActivity.findViewCached(i2);
					Intrinsics.checkNotNullExpressionValue(textInputEditText2, "editTextUserName");
					registerActivity.validateUserName(registerActivity.getTrimmedText(textInputEditText2));
					return;
				}
				return;
			default:
				int i5 = RegisterActivity.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(registerActivity, "this$0");
				// While the activity reports no connection, the tap is ignored and no message is
				// shown.
				if (registerActivity.connected) {
					ButtonShadow buttonShadow = (ButtonShadow) registerActivity.findViewCached(R.id.buttonComponent);
					Intrinsics.checkNotNullExpressionValue(buttonShadow, "buttonComponent");
					registerActivity.hideKeyboard(buttonShadow);
					// z becomes true only when every check below passes; the first failing check
					// sets its field error and focus or shows a snackbar, and the checks after it
					// are skipped.
					boolean z = false;
					if (!registerActivity.connected) {
						registerActivity.showNoInternetSnackbar();
					} else if (!registerActivity.userNameAvailable) {
						TextInputEditText textInputEditText4 = (TextInputEditText) registerActivity.findViewCached(i2);
						String string = Controller.getInstance().getContext().getResources().getString(R.string.error_invalid_user_name);
						Intrinsics.checkNotNullExpressionValue(string, "Controller.getInstance()\u2026t.resources.getString(id)");
						textInputEditText4.setError(string);
						((TextInputEditText) registerActivity.findViewCached(i2)).requestFocus();
					} else if (Intrinsics.areEqual(registerActivity.selectedCountryId, "")) {
						TextInputEditText textInputEditText5 = (TextInputEditText) registerActivity.findViewCached(R.id.editTextCountry);
						Context context = Controller.getInstance().getContext();
						String string2 = context.getResources().getString(R.string.error_select_relevant_country);
						Intrinsics.checkNotNullExpressionValue(string2, "Controller.getInstance()\u2026t.resources.getString(id)");
						textInputEditText5.setError(string2);
						((TextInputEditText) registerActivity.findViewCached(R.id.editTextCountry)).requestFocus();
					} else {
						UiHelper uiHelper = UiHelper.instance;
						// The empty check comes before the length check, so an empty field gets
						// the empty-password message rather than the short-password one.
						if (uiHelper.isEmptyValue((TextInputEditText) registerActivity.findViewCached(R.id.editTextPassword))) {
							((TextInputEditText) registerActivity.findViewCached(R.id.editTextPassword)).setError(uiHelper.getString(R.string.error_empty_password));
							((TextInputEditText) registerActivity.findViewCached(R.id.editTextPassword)).requestFocus();
						} else {
							TextInputEditText textInputEditText6 = (TextInputEditText) registerActivity.findViewCached(R.id.editTextPassword);
							Intrinsics.checkNotNullExpressionValue(textInputEditText6, "editTextPassword");
							// Length is counted after trimming: "abc12 " trims to five characters
							// and fails the six-character minimum.
							if (registerActivity.getTrimmedText(textInputEditText6).length() < 6) {
								((TextInputEditText) registerActivity.findViewCached(R.id.editTextPassword)).setError(uiHelper.getString(R.string.error_short_password));
								((TextInputEditText) registerActivity.findViewCached(R.id.editTextPassword)).requestFocus();
							} else {
								// -1 is RadioGroup's value for no button checked, so a user type
								// must be chosen.
								if (((RadioGroup) registerActivity.findViewCached(R.id.radioGroupType)).getCheckedRadioButtonId() == -1) {
									registerActivity.showErrorSnackbar(uiHelper.getString(R.string.error_user_type_selection), true);
								} else if (!((MaterialCheckBox) registerActivity.findViewCached(R.id.checkboxTermsConditions)).isChecked()) {
									registerActivity.showErrorSnackbar(uiHelper.getString(R.string.error_accept_terms_condition), true);
								} else {
									z = true;
								}
							}
						}
					}
					if (z) {
						// User type "3" needs a captcha first: the token handler is attached
						// before show so it is in place when a token arrives, and a missing dialog
						// throws UninitializedPropertyAccessException.
						if (Intrinsics.areEqual(registerActivity.getUserType(), "3")) {
							CaptchaDialog captchaDialog = registerActivity.captchaDialog;
							if (captchaDialog != null) {
								captchaDialog.onCaptchaToken = new CaptchaTokenHandler(registerActivity);
								CaptchaDialog captchaDialog2 = registerActivity.captchaDialog;
								if (captchaDialog2 != null) {
									captchaDialog2.show(registerActivity.getSupportFragmentManager(), "captchaDialog");
									return;
								} else {
									Intrinsics.throwUninitializedPropertyAccessException("captchaVerificationDialog");
									return;
								}
							} else {
								Intrinsics.throwUninitializedPropertyAccessException("captchaVerificationDialog");
								return;
							}
						} else {
							// Other user types register straight away, passing an empty string to
							// doRegistration.
							registerActivity.doRegistration("");
							return;
						}
					} else {
						return;
					}
				} else {
					return;
				}
		}
	}
}
