package views;

import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.settings.models.ChildTaskLimit;
import dumo.com.digitalbank.settings.models.TransactionPoints;

/** View of the transaction points screen. */
public interface TransactionPointsView {
    void showLoading();

    void hideLoading();

    void onTransactionsLoaded(TransactionPoints transactionPoints);

    void onChildTaskLimit(ChildTaskLimit childTaskLimit);

    void onGeneralResponse(GeneralResponseBean response);

    void onError(String message);

    void onErrorMessage(String message);

    void onLogoutRequested();

    void onNoInternet();
}
