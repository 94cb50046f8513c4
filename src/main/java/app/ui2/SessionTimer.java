/*
 * Counts down a given time in one-second ticks and does nothing on each tick. When the countdown
 * finishes, it reads the stored userDetails JSON from the default shared preferences and may ask
 * RechargeTimer to refresh.
 */
package app.ui2;

import android.os.CountDownTimer;

import api.ApiProvider;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.helper.Controller;
import kotlin.jvm.internal.Intrinsics;
import androidx.preference.PreferenceManager;

public final class SessionTimer extends CountDownTimer {
    public SessionTimer(long millisInFuture) {
        super(millisInFuture, 1000L);
    }

    @Override
    public void onFinish() {
        // A missing preference yields the empty default, and the emptiness check then skips
        // parsing and does nothing.
        String strDetails = PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).getString("userDetails", "");
        Intrinsics.checkNotNull(strDetails);
        UiHelper uiHelper = UiHelper.instance;
        // Only users of type "2" trigger the recharge request
        if (!uiHelper.isEmptyValue(strDetails) && Intrinsics.areEqual(uiHelper.fromJson(strDetails, LoginDataBean.class).getType(), "2")) {
            RechargeTimer.Companion.refreshRechargeStatus(); // asks the server for the next recharge time
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }
}
