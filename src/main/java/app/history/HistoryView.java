package app.history;

import app.clicks.ResourceHelper;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.history.models.AuctionHistoryDataResponse;
import dumo.com.digitalbank.history.models.EarnSpendHistoryDataResponse;

/**
 * View of the earn / spend / auction history lists. The presenter calls the onXxx names; the
 * defaults pass them on to the shorter names the history fragment implements.
 */
public interface HistoryView {
    void onAuctionHistoryLoaded(AuctionHistoryDataResponse response);

    default void onEarnSpendHistoryLoaded(EarnSpendHistoryDataResponse response) {
        onEarnSpendLoaded(response);
    }

    default void onEarnSpendLoaded(EarnSpendHistoryDataResponse response) {
    }

    default void onLoadingShown() {
        showLoading();
    }

    default void onLoadingHidden() {
        showContent();
    }

    default void onFailure(String message) {
        onNetworkError(message);
    }

    default void onServerError(String message) {
        onApiError(message);
    }

    default void onRefreshed() {
        onNetworkError(ResourceHelper.getString(null, R.string.error_no_internet));
    }

    default void onUnauthorized() {
        onApiError(ResourceHelper.getString(null, R.string.not_authorized_error));
    }

    default void showLoading() {
    }

    default void showContent() {
    }

    default void onApiError(String message) {
    }

    default void onNetworkError(String message) {
    }
}
