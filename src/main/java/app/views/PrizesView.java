package app.views;

import dumo.com.digitalbank.myprizes.models.MyPrizesResponse;

public interface PrizesView {
    void showLoading();

    void hideLoading();

    void onPrizesLoaded(MyPrizesResponse response);

    void showError(String message);

    void showSuccess(String message);
}
