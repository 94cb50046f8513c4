package og;

import app.api.ApiCallback;
import app.api.CodedResult;
import dumo.com.digitalbank.beans.CountryListResponse;
import dumo.com.digitalbank.signup.models.RegistrationResponseBean;
import dumo.com.digitalbank.signup.models.UserNameExistResponseBean;
import popup.SystemPopupListResponse;

/**
 * Presenter of the registration screen: receives the REST results (country list 202, user name check 203,
 * registration 204, system popup 304) and hands them to the view.
 */
public final class RegisterPresenter implements ApiCallback<Object, CodedResult<Object>> {
    public final RegisterView view;
    // what the pending request was started for ("country": the country picker)
    public String selectionType = "";

    public RegisterPresenter(RegisterView view) {
        this.view = view;
    }

    @Override
    public void onResponse(int requestType, Object response) {
        view.hideProgress();
        switch (requestType) {
            case 202:
                selectionType = "";
                view.onCountryListLoaded((CountryListResponse) response);
                break;
            case 203:
                view.showUserNameStatus((UserNameExistResponseBean) response);
                break;
            case 204:
                view.onRegistrationResponse((RegistrationResponseBean) response);
                break;
            case 304:
                view.showRegistrationDialog((SystemPopupListResponse) response);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(int requestType, CodedResult<Object> failure) {
        view.hideProgress();
        selectionType = "";
        String message = failure != null && failure.data instanceof String ? (String) failure.data : null;
        if (failure != null && failure.code == -1) {
            view.onErrorMessage(message);
        } else {
            view.onFailure(message);
        }
    }

    @Override
    public void onUnavailable() {
        view.hideProgress();
        view.showNoConnection();
    }
}
