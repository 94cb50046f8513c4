package app.views;

import dumo.com.digitalbank.history.models.HistoryDetailResponse;

/** The history detail screen; the defaults take the names ResponseRouter calls. */
public interface DetailView {
    void showLoading();

    void hideLoading();

    void onRetry();

    void onUnauthorized();

    void onError(String message);

    void onFailure(String message);

    void onResponse(HistoryDetailResponse response);

    default void onHistoryDetail(HistoryDetailResponse response) {
        onResponse(response);
    }

    default void showError(String message) {
        onFailure(message);
    }

    default void showErrorMessage(String message) {
        onError(message);
    }

    // HistoryDetailActivity answers a retry with the no-internet notice
    default void showOffline() {
        onRetry();
    }
}
