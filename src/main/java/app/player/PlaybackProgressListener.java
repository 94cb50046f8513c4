/*
 * Callback contract that receives playback progress as a position in seconds.
 */
package app.player;

public interface PlaybackProgressListener {
    void onProgress(float seconds);
}
