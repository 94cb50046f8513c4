package views;

import dumo.com.digitalbank.beans.GeneralResponseBean;

/**
 * View of the bot-check bottom sheet. The sheet implements the short names; the defaults take
 * the names ResponseRouter calls.
 */
public interface AlertView {
    void showLoading();

    void hideLoading();

    void onSubmitResult(GeneralResponseBean response);

    void onClose();

    void onError(String message);

    void onWarning(String message);

    void onFinish();

    /** No internet connection: the user may try again. */
    void onRetry();

    default void onStart() {
        showLoading();
    }

    default void onAlertResult(GeneralResponseBean response) {
        onSubmitResult(response);
    }

    default void showError(String message) {
        onError(message);
    }

    default void showErrorMessage(String message) {
        onWarning(message);
    }

    default void onUnauthorized() {
        onFinish();
    }

    default void showOffline() {
        onRetry();
    }
}
