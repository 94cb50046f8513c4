package xg;

import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.splash.models.FeaturedProductResponse;

/** View of the splash screen, served by ArenaPresenter2. */
public interface SplashView {
    /** The splash has no loader of its own: the logo stays until the answer comes. */
    default void showLoading() {
    }

    /** Loading ended. */
    void onCancel();

    /** The session was refused (401). */
    void onComplete();

    void onHidden();

    void onRetry();

    void onDashboardFlag(GeneralResponseBean response);

    void onFeaturedProductLoaded(FeaturedProductResponse response);

    void onFailureMessage(String message);

    void onErrorMessage(String message);
}
