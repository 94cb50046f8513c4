package account;

import app.base.BaseView;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.forgotpassword.models.FindUserNameResponseBean;
import dumo.com.digitalbank.signin.models.UserBean;

/** Screen side of the account-recovery requests routed by ResponseRouter (login 201, find user name 205, forgot password 282). */
public interface AccountCallback extends BaseView {

    void onUser(UserBean user);

    void onFindUserName(FindUserNameResponseBean response);

    void onForgotPasswordResult(GeneralResponseBean response);
}
