package base;

/**
 * A screen served by ResponseRouter or ArenaPresenter2. The router calls showLoading/hideLoading/showError/
 * showErrorMessage/onUnauthorized/showOffline; screens answer under their own names (showProgress, onFailure,
 * onError, onSessionExpired, onNoInternet), which these defaults forward to.
 */
public interface BaseView {
    default void showProgress() {
    }

    default void hideProgress() {
    }

    default void onFailure(String message) {
    }

    default void onError(String message) {
    }

    default void onSessionExpired() {
    }

    default void onNoInternet() {
    }

    default void showLoading() {
        showProgress();
    }

    default void hideLoading() {
        hideProgress();
    }

    default void showError(String message) {
        onFailure(message);
    }

    default void showErrorMessage(String message) {
        onError(message);
    }

    default void onUnauthorized() {
        onSessionExpired();
    }

    default void showOffline() {
        onNoInternet();
    }
}
