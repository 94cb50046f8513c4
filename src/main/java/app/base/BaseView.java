package app.base;

import app.clicks.ResourceHelper;
import dumo.com.digitalbank.R;

/** What every MVP screen shows while a request runs or fails. */
public interface BaseView {
    void showError(String message);

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showInfo(String info) {
        showError(info);
    }

    default void showMessage(String message) {
        showInfo(message);
    }

    default void showErrorMessage(String message) {
        showError(message);
    }

    default void showOffline() {
        showError(ResourceHelper.getString(null, R.string.error_no_internet));
    }

    default void onUnauthorized() {
        showError(ResourceHelper.getString(null, R.string.not_authorized_error));
    }
}
