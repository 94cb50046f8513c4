package views;

import dumo.com.digitalbank.game.models.GameHistoryListResponse;
import dumo.com.digitalbank.game.models.GameListResponseBean;
import dumo.com.digitalbank.game.models.PracticeListResponseBean;

/** View of the game account screen: categories, practice games, ongoing and new lessons. */
public interface GameListView {
    void onLoadingShown();

    void onLoadingHidden();

    void onGameListLoaded(GameListResponseBean response);

    void onPracticeListLoaded(PracticeListResponseBean response);

    void onOngoingLessonsLoaded(GameHistoryListResponse response);

    void onNewLessonsLoaded(GameHistoryListResponse response);

    void onFailure(String message);

    void onServerError(String message);

    void onUnauthorized();

    /** No internet connection. */
    void onRefreshed();
}
