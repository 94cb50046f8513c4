package og;

import dumo.com.digitalbank.beans.CountryListResponse;
import dumo.com.digitalbank.signup.models.RegistrationResponseBean;
import dumo.com.digitalbank.signup.models.UserNameExistResponseBean;
import popup.SystemPopupListResponse;

/**
 * MVP view of the registration screen.
 */
public interface RegisterView {
    void showProgress();

    void hideProgress();

    void showNoConnection();

    void onErrorMessage(String message);

    void onFailure(String message);

    void showRegistrationDialog(SystemPopupListResponse response);

    void showUserNameStatus(UserNameExistResponseBean response);

    void onCountryListLoaded(CountryListResponse response);

    void onRegistrationResponse(RegistrationResponseBean response);
}
