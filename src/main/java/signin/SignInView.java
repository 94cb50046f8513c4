/*
 * View contract that adds two display callbacks: one for a signed-in user and one for a
 * maintenance response.
 */
package signin;

import dumo.com.digitalbank.beans.MaintenanceResponse;
import dumo.com.digitalbank.signin.models.UserBean;

import views.BaseView;

public interface SignInView extends BaseView {
    void showUser(UserBean user);


    void showMaintenance(MaintenanceResponse response);

}
