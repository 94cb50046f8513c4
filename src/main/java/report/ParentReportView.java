package report;

import dumo.com.digitalbank.parentdashboard.models.AssignPointsResponse;
import dumo.com.digitalbank.parentdashboard.models.ChildReportCategoryWiseResponse;

/** View of the child-performance screen, called back by ResponseRouter. */
public interface ParentReportView {
    void onStart();

    void hideLoading();

    void onChildReportCategoryWise(ChildReportCategoryWiseResponse response);

    void onAssignPoints(AssignPointsResponse response);

    void showError(String message);

    void showErrorMessage(String message);

    void onUnauthorized();

    void showOffline();
}
