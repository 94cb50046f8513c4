package app.callbacks;

/**
 * Callback for triggering a simple action or event.
 */
public interface ActionCallback {
    /**
     * Called when the associated action is triggered.
     */
    void onAction();
}
