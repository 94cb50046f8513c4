package views;

import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.forgotpassword.models.FindUserNameResponseBean;
import dumo.com.digitalbank.signin.models.UserBean;

/** View of the forgot password screen: find the account, then sign in with the code sent. */
public interface ForgotPasswordView {
    void showProgress();

    void hideProgress();

    void onFindUserNameResult(FindUserNameResponseBean response);

    void onLoginSuccess(UserBean bean);

    void onGeneralResponse(GeneralResponseBean response);

    void onError(String message);

    void onWarning(String message);

    /** No internet connection. */
    void onBack();

    /** The session was refused (401). */
    void onReset();
}
