/*
 * Counts down a task's bonus window once per second. Each tick writes the remaining minutes and
 * seconds into four single-digit views on the owning TaskDetailActivity and stores the seconds
 * part in its remainingTime field, which the submit click handler reads. When the countdown ends,
 * it clears the activity's bonusTimerRunning flag, hides the bonus panel and zeroes the digits. It
 * then shows the task points with the timer bonus taken off.
 */
package app.taskdetail.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui2.UiHelper;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.TaskDataBean;
import dumo.com.digitalbank.taskdetail.TaskDetailActivity;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class BonusTimer extends CountDownTimer {
    /**
     * Activity whose views and timer fields this timer reads and writes; every view lookup goes
     * through its findCachedView.
     */
    public final TaskDetailActivity activity;

    @Override
    public void onFinish() {
        // Cleared first so the submit handler, which sends remainingTime only while this flag and
        // bonusActive are both true, sends 0 once the bonus has run out.
        this.activity.bonusTimerRunning = false;
        ((LinearLayoutCompat) this.activity.findCachedView(R.id.parent_bonus_timer)).setVisibility(8);
        ((AppCompatTextView) this.activity.findCachedView(R.id.tv_minute_char_one)).setText("0");
        ((AppCompatTextView) this.activity.findCachedView(R.id.tv_minute_char_two)).setText("0");
        ((AppCompatTextView) this.activity.findCachedView(R.id.tv_second_char_one)).setText("0");
        ((AppCompatTextView) this.activity.findCachedView(R.id.tv_second_char_two)).setText("0");
        // The points label shows task points minus the timer bonus, e.g. 50 points with a 10-point
        // bonus shows 40. If taskBean was never set, an uninitialized-property exception is thrown
        // before the label is written.
        TextView textView = (AppCompatTextView) this.activity.findCachedView(R.id.textViewTotalPoints);
        TaskDataBean taskDataBean = this.activity.taskBean;
        if (taskDataBean != null) {
            int taskPoints = taskDataBean.getTaskPoints();
            TaskDataBean taskDataBean2 = this.activity.taskBean;
            if (taskDataBean2 != null) {
                textView.setText(String.valueOf(taskPoints - taskDataBean2.getTimerBonusPoint()));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("taskDetail");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("taskDetail");
        throw null;
    }

    /**
     * Ticks every 1000 ms until millisInFuture has elapsed; as with any CountDownTimer, nothing
     * runs until start() is called.
     */
    public BonusTimer(long millisInFuture, TaskDetailActivity activity) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Minutes within the current hour and seconds within the current minute, each 0 to 59:
        // with 125000 ms left, minute is 2 and second is 5.
        long minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
        long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
        // Only the seconds component is stored, so at 125000 ms the activity holds 5, not 125;
        // this is the value the submit handler sends as task_time.
        this.activity.remainingTime = second;
        String valueOf = String.valueOf(minute);
        String valueOf2 = String.valueOf(second);
        // Each value is split across two digit views: two characters go one per view, a single
        // character is left-padded with 0 (7 shows as 0 and 7), and a value UiHelper reports as
        // empty shows 00.
        if (!UiHelper.instance.isEmptyValue(valueOf)) {
            if (valueOf.length() > 1) {
                TextView textView = (AppCompatTextView) this.activity.findCachedView(R.id.tv_minute_char_one);
                String format = String.format("%s", Arrays.copyOf(new Object[]{Character.valueOf(valueOf.charAt(0))}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                textView.setText(format);
                TextView textView2 = (AppCompatTextView) this.activity.findCachedView(R.id.tv_minute_char_two);
                String format2 = String.format("%s", Arrays.copyOf(new Object[]{Character.valueOf(valueOf.charAt(1))}, 1));
                Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                textView2.setText(format2);
            } else if (valueOf.length() != 1) {
                ((AppCompatTextView) this.activity.findCachedView(R.id.tv_minute_char_one)).setText("0");
                ((AppCompatTextView) this.activity.findCachedView(R.id.tv_minute_char_two)).setText("0");
            } else {
                ((AppCompatTextView) this.activity.findCachedView(R.id.tv_minute_char_one)).setText("0");
                TextView textView3 = (AppCompatTextView) this.activity.findCachedView(R.id.tv_minute_char_two);
                textView3.setText(valueOf);
            }
        } else {
            ((AppCompatTextView) this.activity.findCachedView(R.id.tv_minute_char_one)).setText("0");
            ((AppCompatTextView) this.activity.findCachedView(R.id.tv_minute_char_two)).setText("0");
        }
        // Same split for seconds; the branches that fill the views return early, so only the empty
        // or zero-length cases reach the trailing 00 writes.
        if (!UiHelper.instance.isEmptyValue(valueOf2)) {
            if (valueOf2.length() > 1) {
                TextView textView4 = (AppCompatTextView) this.activity.findCachedView(R.id.tv_second_char_one);
                String format3 = String.format("%s", Arrays.copyOf(new Object[]{Character.valueOf(valueOf2.charAt(0))}, 1));
                Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
                textView4.setText(format3);
                TextView textView5 = (AppCompatTextView) this.activity.findCachedView(R.id.tv_second_char_two);
                String format4 = String.format("%s", Arrays.copyOf(new Object[]{Character.valueOf(valueOf2.charAt(1))}, 1));
                Intrinsics.checkNotNullExpressionValue(format4, "format(format, *args)");
                textView5.setText(format4);
                return;
            } else if (valueOf2.length() == 1) {
                ((AppCompatTextView) this.activity.findCachedView(R.id.tv_second_char_one)).setText("0");
                TextView textView6 = (AppCompatTextView) this.activity.findCachedView(R.id.tv_second_char_two);
                textView6.setText(valueOf2);
                return;
            }
        }
        ((AppCompatTextView) this.activity.findCachedView(R.id.tv_second_char_one)).setText("0");
        ((AppCompatTextView) this.activity.findCachedView(R.id.tv_second_char_two)).setText("0");
    }
}
