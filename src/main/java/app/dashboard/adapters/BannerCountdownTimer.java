/*
 * A per-second countdown for one banner: each tick writes the remaining time, formatted by
 * UiHelper, into the given text view. On finish it tells the adapter's listener, if one is set.
 */
package app.dashboard.adapters;

import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui2.UiHelper;

public final class BannerCountdownTimer extends CountDownTimer {

    public final AppCompatTextView textView;

    public final FastTrackAdapter adapter;

    public BannerCountdownTimer(long millisInFuture, AppCompatTextView textView, FastTrackAdapter adapter) {
        // Ticks once per second
        super(millisInFuture, 1000L);
        this.textView = textView;
        this.adapter = adapter;
    }

    @Override
    public void onFinish() {
        // The listener is read when the countdown ends, not when the timer is built, so a listener
        // set later still gets the call and a null one gets nothing.
        FastTrackListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onCountdownFinished();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.textView.setText(UiHelper.instance.formatDuration(millisUntilFinished));
    }
}
