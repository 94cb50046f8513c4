/*
 * Clears the duration label of the given player seek bar each time it runs; as a view update it
 * must run on the UI thread.
 */
package app.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;

public final class ClearDurationTask implements Runnable {
    public final YouTubePlayerSeekBar seekBar;

    public ClearDurationTask(YouTubePlayerSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final void run() {
        seekBar.getVideoDurationTextView().setText("");
    }
}
