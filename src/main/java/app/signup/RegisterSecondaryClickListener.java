/*
 * Click handler for two registration-screen actions picked by the action code: 0 closes the screen
 * with its exit transition, and any other value resets the user-name status label, re-checks the
 * user name and opens the country sheet when a country list has been loaded.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.signup.RegisterActivity;

import androidx.core.content.ContextCompat;

public final class RegisterSecondaryClickListener implements View.OnClickListener {
	public final int action;
	public final RegisterActivity activity;

	public RegisterSecondaryClickListener(RegisterActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0:
				int i = RegisterActivity.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.finishAfterTransition();
				return;
			default:
				RegisterActivity registerActivity = activity;
				int i2 = RegisterActivity.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(registerActivity, "this$0");
				((AppCompatTextView) registerActivity.findViewCached(R.id.textViewUserNameStatus)).setClickable(true);
				TextView statusView = (AppCompatTextView) registerActivity.findViewCached(R.id.textViewUserNameStatus);
				String availabilityText = Controller.getInstance().getContext().getResources().getString(R.string.tv_check_availability);
				Intrinsics.checkNotNullExpressionValue(availabilityText, "Controller.getInstance()\u2026t.resources.getString(id)");
				statusView.setText(availabilityText);
				TextView colorView = (AppCompatTextView) registerActivity.findViewCached(R.id.textViewUserNameStatus);
				Controller controller = Controller.getInstance();
				colorView.setTextColor(ContextCompat.getColor(controller, R.color.dustyOrange));
				((AppCompatTextView) registerActivity.findViewCached(R.id.textViewUserNameStatus)).setVisibility(0);
				TextInputEditText textInputEditText = (TextInputEditText) registerActivity.findViewCached(R.id.editTextUserName);
				Intrinsics.checkNotNullExpressionValue(textInputEditText, "editTextUserName");
				// Validation runs on every tap, whether or not a country list is available, using
				// whatever text the field holds, even when it is blank.
				registerActivity.validateUserName(registerActivity.getTrimmedText(textInputEditText));
				// An empty countryList shows an error snackbar instead of opening the sheet.
				if (registerActivity.countryList.isEmpty()) {
					Context context = Controller.getInstance().getContext();
					String string = context.getResources().getString(R.string.error_no_country_list);
					Intrinsics.checkNotNullExpressionValue(string, "Controller.getInstance()\u2026t.resources.getString(id)");
					registerActivity.showErrorSnackbar(string, true);
				} else {
					TextInputEditText textInputEditText2 = (TextInputEditText) registerActivity.findViewCached(R.id.editTextCountry);
					Intrinsics.checkNotNullExpressionValue(textInputEditText2, "editTextCountry");
					// The keyboard is hidden before the sheet opens; if the sheet has not been
					// created, nothing opens.
					registerActivity.hideKeyboard(textInputEditText2);
					Dialog dialog = registerActivity.countryBottomSheetDialog;
					if (dialog != null) {
						dialog.show();
						return;
					}
					return;
				}
				return;
		}
	}
}
