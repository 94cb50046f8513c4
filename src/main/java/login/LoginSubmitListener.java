/*
 * Click handler for the login screen, where `actionId` picks the action. Action 0 hides the
 * keyboard, checks connectivity, and validates the user name and password fields, marking the
 * first field that fails with an error and giving it focus. When everything passes, it builds a
 * form map with the trimmed credentials, the device's time-zone offset and a device type, then
 * sends it through the REST service. The work runs on the IO scheduler, the result arrives on the
 * main thread, and the response goes to the activity's presenter. Any other action opens the
 * forgot-password screen.
 */
package login;

import app.rx.DisposableHelper;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.forgotpassword.ForgotPasswordActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;
import dumo.com.digitalbank.signin.LoginActivity;

import api.ApiProvider;
import api.LoginResponseObserver;

import app.ui2.UiHelper;

import app.dispatch.ResponseRouter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import signin.SignInView;

public final class LoginSubmitListener implements View.OnClickListener
{
    public final int actionId;
    public final LoginActivity loginActivity;

    public LoginSubmitListener(LoginActivity loginActivity, int i) {
        this.actionId = i;
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        LoginActivity this_with = this.loginActivity;
        switch (i) {
            case 0:
                int i2 = LoginActivity.STATE_IDLE;
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                // The keyboard is hidden before validation, so error messages and the loading
                // state are not covered.
                this_with.hideKeyboard((ButtonShadow)this_with.findCachedViewById(R.id.buttonComponent));
                UiHelper uiHelper = UiHelper.instance;
                boolean z = false;
                // Offline shows the no-internet notice and leaves `z` false, so no request is
                // made.
                if (!this_with.connected)
                    this_with.showNoInternet();
                else {
                    TextInputEditText textInputEditText = (TextInputEditText)this_with.findCachedViewById(R.id.editTextUserName);
                    // Checks run in order and stop at the first failure, so only one field shows
                    // an error at a time.
                    if (uiHelper.isEmptyValue(textInputEditText)) {
                        textInputEditText =
                            (TextInputEditText)this_with.findCachedViewById(R.id.editTextUserName);
                        textInputEditText.setError(uiHelper.getString(R.string.error_empty_user_name));
                        int ViewId = R.id.editTextUserName;
                        ((TextInputEditText)this_with.findCachedViewById(ViewId)).requestFocus();
                    } else if (this_with
                                 .getTrimmedText((TextInputEditText)this_with.findCachedViewById(R.id.editTextUserName))
                                 .length() >= 4) {
                        // Reached only when the trimmed user name has at least 4 characters; "abc"
                        // fails and "abcd" passes.
                        textInputEditText =
                            (TextInputEditText)this_with.findCachedViewById(R.id.editTextPassword);
                        if (uiHelper.isEmptyValue(textInputEditText)) {
                            textInputEditText =
                                (TextInputEditText)this_with.findCachedViewById(R.id.editTextPassword);
                            textInputEditText.setError(uiHelper.getString(R.string.error_empty_password));
                            int ViewId = R.id.editTextPassword;
                            ((TextInputEditText)this_with.findCachedViewById(ViewId)).requestFocus();
                        } else {
                            // `z` becomes true only when the user name and password both pass.
                            z = true;
                        }

                    } else {
                        // A non-empty user name shorter than 4 characters after trimming gets the
                        // invalid-name error.
                        textInputEditText =
                            (TextInputEditText)this_with.findCachedViewById(R.id.editTextUserName);
                        textInputEditText.setError(uiHelper.getString(R.string.error_invalid_user_name));
                        int ViewId = R.id.editTextUserName;
                        ((TextInputEditText)this_with.findCachedViewById(ViewId)).requestFocus();
                    }
                }

                if (z) {
                    // Tags this request as "login" before it is sent.
                    this_with.requestTag = "login";
                    HashMap map = new HashMap();
                    TextInputEditText textInputEditText =
                        (TextInputEditText)this_with.findCachedViewById(R.id.editTextUserName);
                    String str = "editTextUserName";
                    Intrinsics.checkNotNullExpressionValue(textInputEditText, str);
                    // Trimmed values are sent, so leading and trailing spaces in either field
                    // never reach the server.
                    map.put("user_name", this_with.getTrimmedText(textInputEditText));
                    textInputEditText =
                        (TextInputEditText)this_with.findCachedViewById(R.id.editTextPassword);
                    str = "editTextPassword";
                    Intrinsics.checkNotNullExpressionValue(textInputEditText, str);
                    map.put("password", this_with.getTrimmedText(textInputEditText));
                    String string2 = "date.format(currentLocalTime)";
                    // A `Date` is an instant, so the GMT calendar does not change the offset
                    // printed below.
                    Date date =
                        Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
                            .getTime();
                    // Pattern "Z" prints the formatter's default time-zone offset as a sign
                    // followed by four digits, for example +0530 or -0800.
                    String format = new SimpleDateFormat("Z", Locale.getDefault()).format(date);
                    Intrinsics.checkNotNullExpressionValue(format, string2);
                    map.put("timezone_offset", format);
                    // The device type is always sent as "1".
                    map.put("device_type", "1");
                    ResponseRouter responseRouter = this_with.presenter;
                    AutoDisposable autoDisposable = this_with.autoDisposable;
                    // Throws immediately if the presenter is missing, before any request work
                    // starts.
                    Objects.requireNonNull(responseRouter);
                    string2 = "autoDisposable";
                    Intrinsics.checkNotNullParameter(autoDisposable, string2);
                    // The controller checks connectivity again, because it can change after the
                    // first check.
                    if (Controller.getInstance().isConnected()) {
                        SignInView iView = (SignInView)responseRouter.getTarget();
                        // The loading state is shown before the request starts and is left to the
                        // response observer to clear.
                        iView.showLoading();
                        ApiProvider apiClient = ApiProvider.INSTANCE;
                        // The network call is subscribed on the IO scheduler so it never blocks
                        // the main thread.
                        Single observeOn = ApiProvider.restService.loginUser(map).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                        Scheduler mainThread = AndroidSchedulers.mainThread();
                        LoginResponseObserver loginResponseObserver =
                            new LoginResponseObserver(responseRouter);
                        // Delivers the response on the main thread
                        observeOn.observeOn(mainThread).subscribe(loginResponseObserver);

                        // The observer is added to the activity's `autoDisposable`, which ties the
                        // request to that container.
                        DisposableHelper.addTo(loginResponseObserver, autoDisposable);
                    } else
                        responseRouter.showOffline();
                }

                return;
            default:
                int i3 = LoginActivity.STATE_IDLE;
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                // No extras are passed, and `false` is passed through to `navigateTo` unchanged.
                this_with.navigateTo(ForgotPasswordActivity.class, null, false);
                return;
        }
    }
}
