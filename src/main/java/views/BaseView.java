package views;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.Controller;

/** An MVP screen that can also end the session and report maintenance. */
public interface BaseView extends app.base.BaseView {
    void logout();

    default void showMaintenanceDialog() {
        showError(Controller.getInstance().getString(R.string.error_server_busy));
    }
}
