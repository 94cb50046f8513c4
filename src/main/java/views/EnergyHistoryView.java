package views;

import dumo.com.digitalbank.beans.EnergyRecharge;
import dumo.com.digitalbank.transaction.models.EnergyTransactionResponse;

/** View of the energy history screen. */
public interface EnergyHistoryView {
    void showLoading();

    void hideLoading();

    void onHistoryLoaded(EnergyTransactionResponse response);

    void onRechargeLoaded(EnergyRecharge response);

    void showError(String error);

    void showMessage(String message);

    void onSessionExpired();

    void onNetworkError();
}
