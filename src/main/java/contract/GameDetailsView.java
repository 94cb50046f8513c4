package contract;

import android.view.View;

import assessment.AssessmentCallback;
import dumo.com.digitalbank.game.models.AssessmentDetailResponseBean;

/** The game details screen; the router's calls map onto the screen's own. */
public interface GameDetailsView extends AssessmentCallback {
    void showContent();

    void showErrorDialog(String message);

    void onRetryRequested();

    void onRetryFailed();

    void bindGameDetails(AssessmentDetailResponseBean response);

    View createErrorView();

    @Override
    default void hideLoading() {
        showContent();
    }

    @Override
    default void showError(String message) {
        showErrorDialog(message);
    }

    @Override
    default void onUnauthorized() {
        onRetryFailed();
    }

    @Override
    default void showOffline() {
        onRetryRequested();
    }

    @Override
    default void onAssessmentDetail(AssessmentDetailResponseBean response) {
        bindGameDetails(response);
    }
}
