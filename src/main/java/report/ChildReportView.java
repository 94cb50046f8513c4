package report;

import android.view.View;

import app.clicks.ResourceHelper;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.WishlistResponseBean;
import dumo.com.digitalbank.parentdashboard.models.ChildActivityResponse;
import dumo.com.digitalbank.parentdashboard.models.ChildReportResponse;

/** View of the money-behaviour (child report) screen; the defaults take the names ResponseRouter calls. */
public interface ChildReportView {
    void showLoading();

    void hideLoading();

    void showChildReport(ChildReportResponse report);

    void showChildActivity(ChildActivityResponse response);

    void showWishlist(WishlistResponseBean response);

    void onServerError(String errorMessage);

    void onErrorMessage(String errorMessage);

    void onRetry();

    void onNetworkRetry();

    View createErrorView();

    default void onChildReport(ChildReportResponse report) {
        showChildReport(report);
    }

    default void onChildActivity(ChildActivityResponse response) {
        showChildActivity(response);
    }

    default void onWishlist(WishlistResponseBean response) {
        showWishlist(response);
    }

    default void showError(String message) {
        onServerError(message);
    }

    default void showErrorMessage(String message) {
        onErrorMessage(message);
    }

    // the session is no longer valid: the screen logs out
    default void onUnauthorized() {
        onNetworkRetry();
    }

    default void showOffline() {
        onErrorMessage(ResourceHelper.getString(null, R.string.error_no_internet));
    }
}
