/*
 * Handles the result of a request made for the auction activity; a success status stores a new
 * walkthrough status in the saved login data.
 */
package app.adapter;

import app.api.ApiCallback;
import dumo.com.digitalbank.auction.AuctionActivity;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.helper.Controller;

import java.util.Locale;

/**
 * Marks the walkthrough as finished once the server confirms it.
 */
public final class AuctionResponseCallback implements ApiCallback {
    public final AuctionActivity activity;

    public AuctionResponseCallback(AuctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(int code, Object communicationObject) {
        GeneralResponseBean response = (GeneralResponseBean) communicationObject;
        // The status is lowercased with the default locale, so any casing of success matches.
        String status = response.getStatus().toLowerCase(Locale.getDefault());
        if ("success".equals(status)) {
            // When loginData is null, nothing is stored.
            if (activity.loginData != null) {
                activity.loginData.setWalkthroughStatus("3");
                Controller.getInstance().saveLoginData(activity.loginData);
            }
        }
    }

    @Override
    public void onUnavailable() {
        // When the service is unavailable, the maintenance dialog is shown; failures are ignored.
        activity.showMaintenanceDialog();
    }

    @Override
    public void onFailure(int code, Object communicationObject) {
        // no-op
    }
}
