package bravivel;

import android.view.View;

import androidx.media3.common.Player;

import app.binding.QuizLessonBinding;
import dumo.com.digitalbank.bravivel.BraviVelActivity;

/** Shows the question media's progress while it buffers and marks the play/pause button while it plays. */
public final class QuestionPlayerListener implements Player.Listener {
    public final QuizLessonBinding binding;
    public final BraviVelActivity activity;

    public QuestionPlayerListener(QuizLessonBinding binding, BraviVelActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        activity.runOnUiThread(() -> binding.videoProgress.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE));
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        binding.playPauseButton.setSelected(isPlaying);
    }
}
