package app.contracts;

import app.clicks.ResourceHelper;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.categorylist.models.CategoryListResponseBean;

/** View of the category list screen; the defaults take the names the response router calls. */
public interface CategoryListView {
    void showLoading();

    void hideLoading();

    void onCategoriesLoaded(CategoryListResponseBean result);

    void onRetryClick();

    void onFailure(String message);

    void onError(String message);

    void onRetry6();

    default void onCategoryList(CategoryListResponseBean result) {
        onCategoriesLoaded(result);
    }

    default void showError(String message) {
        onError(message);
    }

    default void showErrorMessage(String message) {
        onFailure(message);
    }

    default void onUnauthorized() {
        onFailure(ResourceHelper.getString(null, R.string.not_authorized_error));
    }

    default void showOffline() {
        onError(ResourceHelper.getString(null, R.string.error_no_internet));
    }
}
