/*
 * Counts down the skipped-task wait once per second, showing the time left as HH:MM:SS in the
 * activity's skipped-timer label. On finish, it asks the activity to cancel the skipped timer and
 * then hides the skipped-timer layout.
 */
package app.taskdetail.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.taskdetail.TaskDetailActivity;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class SkippedTimer extends CountDownTimer {
    public final TaskDetailActivity activity;

    /**
     * The tick interval is fixed at 1000 ms, so the label changes once per second.
     */
    public SkippedTimer(long millisInFuture, TaskDetailActivity activity) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        TaskDetailActivity taskActivity = this.activity;
        int defaultValue = TaskDetailActivity.DEFAULT_VALUE;
        taskActivity.cancelSkippedTimer();
        Objects.requireNonNull(this.activity);
        ((LinearLayoutCompat) this.activity.findCachedView(R.id.layoutSkippedTimer)).setVisibility(8);
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        Locale locale = Locale.ENGLISH;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Hours within the day, minutes within the hour and seconds within the minute, each
        // zero-padded to two digits using English-locale digits: 3725000 ms shows 01:02:05, and
        // whole days are dropped from the display.
        String format = String.format(locale, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(timeUnit.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(timeUnit.toDays(millisUntilFinished))), Long.valueOf(timeUnit.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(timeUnit.toHours(millisUntilFinished))), Long.valueOf(timeUnit.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(millisUntilFinished)))}, 3));
        Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        ((AppCompatTextView) this.activity.findCachedView(R.id.textViewSkippedTimer)).setText(format);
    }
}
