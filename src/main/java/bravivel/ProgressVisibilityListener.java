/*
 * Media3 player listener that shows or hides the loading spinner in the video player binding.
 * Buffering shows the spinner, ready hands off to a runnable on the UI thread, and every other
 * state hides the spinner.
 */
package bravivel;

import android.view.View;

import androidx.media3.common.Player;

import app.binding.VideoPlayerBinding;

import app.course.CourseErrorRunnable;

import dumo.com.digitalbank.bravivel.BraviVelActivity;

public final class ProgressVisibilityListener implements Player.Listener {
    public final VideoPlayerBinding binding;
    public final BraviVelActivity activity;

    public ProgressVisibilityListener(VideoPlayerBinding videoPlayerBinding, BraviVelActivity braviVelActivity) {
        this.binding = videoPlayerBinding;
        this.activity = braviVelActivity;
    }

    @Override
    public void onPlaybackStateChanged(int n) {
        // In Media3, 2 is STATE_BUFFERING and 3 is STATE_READY; idle and ended fall through to
        // hiding the spinner.
        if (n != 2) {
            if (n != 3) {
                this.binding.spinner.setVisibility(View.GONE);
            } else {
                // The ready state runs through `runOnUiThread`, so its view changes happen on the
                // main thread.
                this.activity.runOnUiThread(new CourseErrorRunnable(this.binding, this.activity, 12));
            }
        } else {
            this.binding.spinner.setVisibility(0);
        }
    }
}
