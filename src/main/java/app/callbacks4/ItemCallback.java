/*
 * Adds onValueChanged to BaseView and routes three of BaseView's calls through a middle layer of
 * defaults. showOffline goes through retry to onNoInternet. showErrorMessage goes through
 * onErrorMessage to onError. onUnauthorized goes through onLogout to onSessionExpired. An
 * implementer can override a middle method to change where the call ends up.
 */
package app.callbacks4;

import base.BaseView;

public interface ItemCallback extends BaseView {
    void onValueChanged(Object data, int pos);

    // the change-password screen answers the presenter's calls under these names
    default void retry() {
        onNoInternet();
    }

    default void onErrorMessage(String message) {
        onError(message);
    }

    default void onLogout() {
        onSessionExpired();
    }

    @Override
    default void showOffline() {
        retry();
    }

    @Override
    default void showErrorMessage(String message) {
        onErrorMessage(message);
    }

    @Override
    default void onUnauthorized() {
        onLogout();
    }
}
