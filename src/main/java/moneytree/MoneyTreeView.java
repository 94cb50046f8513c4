package moneytree;

import app.welsaza.WelsaZaResponse;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.moneytree.models.MoneyTreeDetailsResponse;
import popup.SystemPopupListResponse;

/**
 * MVP view of the Money Tree / WelsaZa link screen (MoneyTreeLinkFragment), fed by ResponseRouter.
 */
public interface MoneyTreeView {
    void showProgress();

    void hideProgress();

    /** 248: the linked Money Tree account. */
    void showMoneyTreeDetails(MoneyTreeDetailsResponse info);

    /** 249: the account was added; the verification step follows. */
    void showTransferResult(GeneralResponseBean response);

    /** 250: the account verification. */
    void showVerifyResult(GeneralResponseBean response);

    /** 304: the explanation popup of the screen. */
    void showDeleteResult(SystemPopupListResponse response);

    /** 305: the WelsaZa connections. */
    void showDetails(WelsaZaResponse info);

    /** 306, 307: a connection was added or removed. */
    void showUpdateResult(GeneralResponseBean response);

    /** 308: the confirmation link was sent again. */
    void showCancelResult(GeneralResponseBean response);

    void onMessageReceived(String message);

    void onErrorReceived(String message);

    void logout();

    void onNoInternet();

    default void showLoader() {
        showProgress();
    }

    default void showSystemPopupList(SystemPopupListResponse response) {
        showDeleteResult(response);
    }

    default void showError(String message) {
        onErrorReceived(message);
    }

    default void showErrorMessage(String message) {
        onMessageReceived(message);
    }

    default void onUnauthorized() {
        logout();
    }

    default void showOffline() {
        onNoInternet();
    }
}
