package app.views;

import contract.BaseView;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.notification.models.NotificationResponseModel;

/** The notifications screen; the defaults take the names ResponseRouter calls. */
public interface NotificationView extends BaseView {
    void showLoading();

    void hideLoading();

    void onNotificationsLoaded(NotificationResponseModel model);

    void onFailure(String message);

    void onError(String message);

    void onResponseError(GeneralResponseBean apiResponse);

    default void onNotificationModel(NotificationResponseModel model) {
        onNotificationsLoaded(model);
    }

    default void onNotificationAction(GeneralResponseBean response) {
        onResponseError(response);
    }

    default void showError(String message) {
        onFailure(message);
    }

    default void showErrorMessage(String message) {
        onError(message);
    }

    default void onUnauthorized() {
        logout();
    }

    default void showOffline() {
        onNoInternet();
    }
}
