package app.signup;

import dumo.com.digitalbank.signup.RegisterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Receives the solved captcha token and sends the registration with it. */
public final class CaptchaTokenHandler implements Function1<String, Unit> {
	public final RegisterActivity activity;

	public CaptchaTokenHandler(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public Unit invoke(String token) {
		activity.doRegistration(token);
		return Unit.INSTANCE;
	}
}
