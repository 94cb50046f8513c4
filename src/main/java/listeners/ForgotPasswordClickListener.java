package listeners;

import android.content.Intent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import api.ApiProvider;
import app.api.ResponseHandler;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.forgotpassword.ForgotPasswordActivity;
import dumo.com.digitalbank.forgotpassword.RetrieveUserNameActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.signin.models.UserBean;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 0: the submit button (step 1 sends the temporary password for the user name, step 2 logs in with it);
 * 1: "forgot user name" opens the username recovery screen.
 */
public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;
    public final int action;

    public ForgotPasswordClickListener(ForgotPasswordActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 1) {
            activity.startActivity(new Intent(activity, RetrieveUserNameActivity.class));
            return;
        }
        activity.hideKeyboard(view);
        if (activity.currentStep == 1) {
            TextInputEditText userNameField = (TextInputEditText) activity.findCachedViewById(R.id.editTextUserName);
            String name = activity.getTrimmedText(userNameField);
            if (name.isEmpty()) {
                userNameField.setError(activity.getString(R.string.error_empty_user_name));
                userNameField.requestFocus();
                return;
            }
            activity.userName = name;
            activity.findUserName();
            return;
        }
        TextInputEditText passwordField = (TextInputEditText) activity.findCachedViewById(R.id.editTextPassword);
        String otp = activity.getTrimmedText(passwordField);
        if (otp.isEmpty()) {
            passwordField.setError(activity.getString(R.string.error_empty_password));
            passwordField.requestFocus();
            return;
        }
        if (!Controller.getInstance().isNetworkAvailable()) {
            activity.onBack();
            return;
        }
        activity.showProgress();
        ResponseHandler<UserBean> handler = new ResponseHandler<UserBean>(activity.presenter) {
            @Override
            public void onResponse(UserBean bean) {
                activity.hideProgress();
                if (bean != null) {
                    // only a code that signs the user in ends the countdown to "resend"
                    if ("success".equalsIgnoreCase(bean.getStatus())) activity.cancelTimer();
                    activity.onLoginSuccess(bean);
                }
            }
        };
        ApiProvider.restService.resetPasswordWithOtp(activity.userName, otp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(handler);
        activity.autoDisposable.getCompositeDisposable().add(handler);
    }
}
