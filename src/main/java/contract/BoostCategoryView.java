package contract;

import android.view.View;

import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.categorylist.models.CategoryListResponseBean;

public interface BoostCategoryView {
    void showLoading();

    void hideLoading();

    void onCategoryListLoaded(CategoryListResponseBean response);

    void onBoostResponse(GeneralResponseBean response);

    void onNoInternet();

    void onSessionExpired();

    void onError(String message);

    void onFailure(String message);

    View getRootLayout();
}
