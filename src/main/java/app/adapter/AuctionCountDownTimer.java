/*
 * Drives the auction countdown in one-second ticks, showing the time left and reloading the
 * current auction at 30 seconds and at the end.
 */
package app.adapter;

import android.os.CountDownTimer;

import dumo.com.digitalbank.auction.AuctionActivity;

public final class AuctionCountDownTimer extends CountDownTimer {
    public final AuctionActivity activity;

    public AuctionCountDownTimer(long millisInFuture, AuctionActivity activity) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so any remaining time from 30999 down to 30000 ms counts as
        // 30 seconds and triggers the early reload when the activity is connected and idle.
        int seconds = (int) (millisUntilFinished / 1000);
        if (seconds == 30) {
            if (activity.connected && !activity.isLoading) {
                activity.isLoading = true;
                activity.requestName = "";
                activity.cancelCountdown();
                activity.updateTimerText(0L);
                activity.loadOngoingAuction(activity.auctionId);
            }
        }
        int ZERO = AuctionActivity.DEFAULT_VALUE;
        activity.updateTimerText(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        // At the end the auction reloads whenever no load is running; unlike the 30-second check,
        // the connected flag is not required here.
        if (!activity.isLoading) {
            activity.isLoading = true;
            activity.requestName = "";
            activity.cancelCountdown();
            activity.updateTimerText(0L);
            activity.loadOngoingAuction(activity.auctionId);
        }
    }
}
