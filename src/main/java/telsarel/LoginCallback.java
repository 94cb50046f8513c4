/*
 * Handles a login result for TelsaRelActivity. A non-null result is kept as its login data and
 * saved through the shared Controller. Products are then reset and reloaded, and the redeem result
 * dialog is shown.
 */
package telsarel;

import androidx.annotation.Nullable;

import app.callbacks.ResultCallback;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.catalogue.TelsaRelActivity;

public final class LoginCallback implements ResultCallback {
    public final TelsaRelActivity activity;
    public LoginCallback(final TelsaRelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(@Nullable final Object result) {
        if (null != result) {
            activity.loginData = (LoginDataBean) result;
            dumo.com.digitalbank.helper.Controller.getInstance().saveLoginData(activity.loginData);
        }
        // These steps run even when the result is null, so the activity keeps whatever login data
        // it already held.
        activity.resetProducts();
        activity.loadProducts();
        activity.showRedeemResultDialog(true);
    }
}
