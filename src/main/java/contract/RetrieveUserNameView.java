package contract;

import account.AccountCallback;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.forgotpassword.models.FindUserNameResponseBean;
import dumo.com.digitalbank.signin.models.UserBean;

/** The retrieve-user-name screen; the defaults take the names ResponseRouter calls. */
public interface RetrieveUserNameView extends AccountCallback {
    void showLoading();

    void hideLoading();

    void showError(String errorMessage);

    void showMessage(String message);

    void onDismiss();

    void onComplete();

    void onFindUserName(FindUserNameResponseBean data);

    void onUserLoaded(UserBean data);

    void handleResponse(GeneralResponseBean response);

    @Override
    default void onUser(UserBean user) {
        onUserLoaded(user);
    }

    @Override
    default void onForgotPasswordResult(GeneralResponseBean response) {
        handleResponse(response);
    }
}
