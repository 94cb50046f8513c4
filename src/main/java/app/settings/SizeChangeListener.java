/*
 * Callback contract that receives a new width and height.
 */
package app.settings;

public interface SizeChangeListener {
    void onSizeChanged(int width, int height);
}
