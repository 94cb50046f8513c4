/*
 * Clickable text span on the registration screen that opens WebViewHelp through the activity,
 * passing the terms-and-conditions page as callUrl and a localized title read through the
 * application-wide Controller context rather than the activity.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.help.WebViewHelp;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.signup.RegisterActivity;

public final class TermsSpan extends ClickableSpan {
	public final RegisterActivity activity;

	public TermsSpan(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intrinsics.checkNotNullParameter(view, "widget");
		Bundle bundle = new Bundle();
		bundle.putString("callUrl", "https://portal.example/terms-and-conditions.html");
		bundle.putString("title", Controller.getInstance().getContext().getResources().getString(R.string.privacy_policy));
		this.activity.navigateTo(WebViewHelp.class, bundle, false);
	}
}
