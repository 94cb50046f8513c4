package assessment;

import dumo.com.digitalbank.game.models.AssessmentDetailResponseBean;

/** What ResponseRouter calls on the assessment (game details) screen. */
public interface AssessmentCallback {
    void showLoading();

    void hideLoading();

    void showError(String message);

    void showErrorMessage(String message);

    void onUnauthorized();

    void showOffline();

    void onAssessmentDetail(AssessmentDetailResponseBean response);
}
