/*
 * Callbacks AlertBottomSheet forwards to the screen that opened it.
 */
package app.tasklist.ui;

public interface AlertListener {
    void onClose();
    void onRetry();
    void onFinish();
    void onError(String message);
    void onWarning(String message);
}
