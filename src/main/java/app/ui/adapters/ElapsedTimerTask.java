/*
 * Shows how long the question screen has been open as an MM:SS label. Each time the timer fires,
 * run() adds one to the activity's elapsedSeconds counter, formats the new total, and hands the
 * text to a ViewModelErrorRunnable on the UI thread.
 */
package app.ui.adapters;

import android.app.Activity;

import dumo.com.digitalbank.arena.QuestionBankActivity;

import runnables.ViewModelErrorRunnable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ElapsedTimerTask extends java.util.TimerTask {
    public static final int DEFAULT_TICK = 0;
    /**
     * The activity that owns the elapsed-seconds counter and the UI thread that gets the label.
     * The task changes the activity's field directly.
     */
    public final QuestionBankActivity activity;

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        // Counts up by one second per tick, so the timer must be scheduled once a second. Example:
        // 74 becomes 75, which is 75000 ms.
        long millis = ++this.activity.elapsedSeconds * 1000L;
        // Minutes are kept within the hour and seconds within the minute, so hours are dropped.
        // Example: 75000 ms gives 1 - 0 = 1 minute and 75 - 60 = 15 seconds, shown as "01:15".
        // 3675 s gives 61 - 60 = 1 minute and also shows "01:15".
        final String format = String.format(Locale.getDefault(), "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
        Activity currentActivity = this.activity;
        // TimerTask runs on the timer's background thread, so the view update is posted with
        // runOnUiThread rather than done here.
        currentActivity.runOnUiThread(new ViewModelErrorRunnable(currentActivity, format, 23));
    }

    public ElapsedTimerTask(QuestionBankActivity questionBankActivity) {
        this.activity = questionBankActivity;
    }
}
