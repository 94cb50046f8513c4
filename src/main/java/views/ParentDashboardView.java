package views;

import dumo.com.digitalbank.parentdashboard.models.AssignPointsResponse;
import dumo.com.digitalbank.parentdashboard.models.ParentDashboardResponse;

/** View of the parent dashboard: the children's summary and points given to them. */
public interface ParentDashboardView {
    void showLoading();

    /** Loading ended. */
    void showContent();

    void onDashboardLoaded(ParentDashboardResponse parentDashboard);

    void onPointsAssigned(AssignPointsResponse details);

    void showNotice(String notice);

    void showWarning(String warning);
}
