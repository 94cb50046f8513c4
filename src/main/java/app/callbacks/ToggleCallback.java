package app.callbacks;

/**
 * Callback for notifying when a toggle or switch state changes.
 */
public interface ToggleCallback {
    /**
     * Called when the toggle is changed.
     *
     * @param isChecked Current checked state
     */
    void onToggled(boolean isChecked);
}
