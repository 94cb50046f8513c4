package app.dispatch;

import app.clicks.ResourceHelper;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.arena.model.ArenaHistoryResponse;
import dumo.com.digitalbank.arena.model.MatchStatisticsResponse;
import dumo.com.digitalbank.beans.GeneralResponseBean;

/** View of the arena history screen; the defaults take the names ResponseRouter calls. */
public interface ArenaPresenter {
    void showLoading();

    void onRequestCompleted();

    void onHistoryLoaded(ArenaHistoryResponse response);

    void onInvitationUpdated(GeneralResponseBean response);

    void onMatchStatisticsLoaded(MatchStatisticsResponse response);

    void onError(String error);

    void onErrorRetry();

    void onNetworkError(String error);

    void onRetry2();

    default void hideLoading() {
        onRequestCompleted();
    }

    default void onArenaHistory(ArenaHistoryResponse response) {
        onHistoryLoaded(response);
    }

    default void onMatchStatistics(MatchStatisticsResponse response) {
        onMatchStatisticsLoaded(response);
    }

    default void onGeneralResult(GeneralResponseBean response) {
        onInvitationUpdated(response);
    }

    default void showError(String message) {
        onNetworkError(message);
    }

    default void showErrorMessage(String message) {
        onError(message);
    }

    default void onUnauthorized() {
        onError(ResourceHelper.getString(null, R.string.not_authorized_error));
    }

    default void showOffline() {
        onNetworkError(ResourceHelper.getString(null, R.string.error_no_internet));
    }
}
