package contract;

import dumo.com.digitalbank.beans.CountryListResponse;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.profile.models.ProfileAvatarsResponse;
import dumo.com.digitalbank.profile.models.UpdateProfileResponse;

public interface ProfileView {
    void showLoading();

    void hideLoading();

    void onAvatarsLoaded(ProfileAvatarsResponse avatarsResponse);

    void onCountryListLoaded(CountryListResponse countryListResponse);

    void onProfileUpdated(GeneralResponseBean profileUpdateResponse);

    void onProfileUpdateResult(UpdateProfileResponse profileResponse);

    void showMessage(String message);

    void showWarning(String message);
}
