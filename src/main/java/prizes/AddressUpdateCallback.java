package prizes;

import app.callbacks.ResultCallback;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.catalogue.TelsaRelActivity;

/** The delivery address was saved after a redeem: keep the updated user and show the redeem result. */
public final class AddressUpdateCallback implements ResultCallback {
    private final TelsaRelActivity activity;

    public AddressUpdateCallback(TelsaRelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        if (result instanceof LoginDataBean) {
            activity.loginData = (LoginDataBean) result;
        }
        if (activity.redeemDialog != null && activity.redeemDialog.isShowing()) {
            activity.redeemDialog.dismiss();
        }
        activity.showRedeemResultDialog(true);
    }
}
