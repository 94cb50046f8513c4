package fasttrack;

import android.os.CountDownTimer;

import dumo.com.digitalbank.fasttrack.FastTrackActivity;

/**
 * Ticks the remaining time of the fast track every second.
 */
public final class CountdownTimer extends CountDownTimer {
    public final FastTrackActivity activity;

    public CountdownTimer(long millisInFuture, FastTrackActivity activity) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.updateRemainingTime(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        activity.updateRemainingTime(0L);
    }
}
