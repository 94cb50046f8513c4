package callbacks;

import app.api.ApiCallback;
import app.api.CodedResult;
import app.ui2.RechargeTimer;
import dumo.com.digitalbank.beans.EnergyRecharge;

/** Energy recharge asked from the dashboard: on success the countdown to the next recharge starts again. */
public final class EnergyRechargeCallback implements ApiCallback<Object, CodedResult<Object>> {

    @Override
    public void onResponse(int requestType, Object response) {
        if (response instanceof EnergyRecharge && "success".equalsIgnoreCase(((EnergyRecharge) response).getStatus())) {
            RechargeTimer.Companion.startCountdown(((EnergyRecharge) response).getData().getNextRechargeTime());
        }
    }

    @Override
    public void onFailure(int requestType, CodedResult<Object> failure) {
        RechargeTimer.Companion.cancelTimer();
    }

    @Override
    public void onUnavailable() {
        RechargeTimer.Companion.cancelTimer();
    }
}
