/*
 * Callback that reports a change in the requesting state at a list position.
 */
package app.invitation;

public interface RequestStateCallback {
    void onRequestStateChanged(boolean isRequesting, int position);
}
