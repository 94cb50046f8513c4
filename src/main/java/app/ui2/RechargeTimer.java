/*
 * Runs one process-wide countdown to the next energy recharge, held in the static fields
 * rechargeTimer and rechargeDelayMillis. startCountdown starts a SessionTimer for a positive
 * number of seconds. Otherwise refreshRechargeStatus asks the server and restarts the timer from
 * the response. Each start cancels the previous timer first. startCountdown also installs a
 * ToggleCallback on Controller that cancels the timer when the toggle turns off.
 */
package app.ui2;

import android.os.CountDownTimer;

import app.api.ApiCallback;
import api.ApiProvider;
import app.callbacks.PlaybackListener;
import app.callbacks.ToggleCallback;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import androidx.preference.PreferenceManager;
import app.util.StringUtils;
import dumo.com.digitalbank.beans.EnergyRecharge;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.helper.Controller;

import java.util.Objects;

public final class RechargeTimer implements PlaybackListener {

    /**
     * Companion and INSTANCE are the same object. Because the state is static, any instance drives
     * the same timer.
     */
    public static final RechargeTimer Companion = new RechargeTimer();
    public static final RechargeTimer INSTANCE = Companion;
    public static CountDownTimer rechargeTimer;
    public static long rechargeDelayMillis;
    /**
     * Passed to ApiProvider with each recharge request.
     */
    public static CompositeDisposable requestState = new CompositeDisposable();

    public RechargeTimer() {
    }

    public final void startCountdown(long recharge) {
        cancelTimer();
        if (recharge > 0) {
            // Converts seconds to milliseconds, e.g. 90 gives 90000.
            rechargeDelayMillis = recharge * 1000L;
            cancelTimer();
            cancelTimer();
            long rechargeDelayMillis = RechargeTimer.rechargeDelayMillis;
            SessionTimer timer = new SessionTimer(rechargeDelayMillis);
            rechargeTimer = timer;
            timer.start();
        } else {
            // For zero or negative seconds no local timer starts, and the delay comes from the
            // server if the stored user qualifies.
            refreshRechargeStatus();
        }

        // Stops the running countdown once the toggle is switched off
        Controller.getInstance().toggleCallback = new ToggleCallback() {
            @Override
            public void onToggled(boolean isStarted) {
                if (!isStarted) {
                    // Reads the static field when the toggle fires, so it cancels whichever timer
                    // is current then, including one started later by the server response.
                    CountDownTimer timer = RechargeTimer.rechargeTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                }

            }
        };
    }

    public final void refreshRechargeStatus() {

        String loginBean = PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).getString("userDetails", "");


        Objects.requireNonNull(loginBean);
        // Only users of type "2" ask the server for the next recharge time
        if (UiHelper.instance.isEmptyValue(loginBean) || !Objects.equals(UiHelper.instance.fromJson(loginBean, LoginDataBean.class).getType(), "2")) {
            return;
        }
        // onUnavailable and onFailure do nothing, so no timer starts unless a successful response
        // arrives.
        ApiProvider.getEnergyRecharge(requestState, new ApiCallback() {
            @Override
            public void onUnavailable() {
            }

            @Override
            public void onResponse(int requestId, Object value) {
                EnergyRecharge response;
                // Any other value type is ignored.
                if (value instanceof EnergyRecharge) {
                    response = (EnergyRecharge) value;
                    if (StringUtils.equalsIgnoreCase("getDefault()", response.getStatus(), "this as java.lang.String).toLowerCase(locale)", "success")) {
                        // nextRechargeTime is treated as seconds, e.g. 300 becomes 300000 ms.
                        RechargeTimer.rechargeDelayMillis = response.getData().getNextRechargeTime() * 1000;
                        CountDownTimer runningTimer = RechargeTimer.rechargeTimer;
                        if (runningTimer != null) {
                            runningTimer.cancel();
                        }

                        CountDownTimer currentTimer = RechargeTimer.rechargeTimer;
                        if (currentTimer != null) {
                            currentTimer.cancel();
                        }

                        long delayMillis = RechargeTimer.rechargeDelayMillis;
                        SessionTimer newTimer = new SessionTimer(delayMillis);
                        RechargeTimer.rechargeTimer = newTimer;
                        newTimer.start();
                    }

                }
            }

            @Override
            public void onFailure(int requestId, Object result) {
            }
        });

    }

    public final void cancelTimer() {
        // The static field is not cleared, so the cancelled timer stays referenced until a new one
        // replaces it.
        CountDownTimer timer = rechargeTimer;
        if (timer != null) {
            timer.cancel();
        }

    }

    @Override
    public void onPlay() {
    }

    @Override
    public void onPause2() {
    }

    @Override
    public void onStopPlayback() {
    }
    
}
