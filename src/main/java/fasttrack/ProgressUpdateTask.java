package fasttrack;

import android.animation.ValueAnimator;

import app.clicks.ValueUpdateListener;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.customclasses.CircleProgress;
import dumo.com.digitalbank.fasttrack.FastTrackActivity;

/**
 * Animates the fast-track circle from 0 to the elapsed share of the fast track, in percent.
 */
public final class ProgressUpdateTask implements Runnable {
    public final FastTrackActivity activity;
    public final long progress;

    public ProgressUpdateTask(FastTrackActivity activity, long progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public void run() {
        CircleProgress circle = (CircleProgress) activity.findCachedView(R.id.circularProgress);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, (float) Math.min(progress, 100L));
        animator.setDuration(1000L);
        animator.addUpdateListener(new ValueUpdateListener(circle, 2));
        animator.start();
    }
}
