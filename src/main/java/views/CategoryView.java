package views;

import dumo.com.digitalbank.game.models.GameListResponseBean;
import dumo.com.digitalbank.game.models.PracticeListResponseBean;

/** View of the game categories screen: categories and the practice games of one. */
public interface CategoryView {
    void showLoading();

    void hideLoading();

    void onCategoryListLoaded(GameListResponseBean response);

    void onPracticeListLoaded(PracticeListResponseBean response);

    void onWarning(String message);

    void onMessage(String message);

    void onNoInternet();

    /** The session was refused (401). */
    void onFailure();
}
