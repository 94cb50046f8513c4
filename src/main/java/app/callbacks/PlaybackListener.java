/*
 * Receives notifications for play, pause and stop of playback.
 */
package app.callbacks;

public interface PlaybackListener {
    void onPlay();

    void onPause2();

    void onStopPlayback();
}
