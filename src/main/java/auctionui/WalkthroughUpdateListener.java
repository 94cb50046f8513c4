package auctionui;

import app.api.ApiCallback;
import app.api.CodedResult;
import dumo.com.digitalbank.auction.AuctionActivity;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.helper.Controller;

/** Stores the auction walkthrough as seen (status "3") once the server accepted it. */
public final class WalkthroughUpdateListener implements ApiCallback<Object, CodedResult<Object>> {

    public final AuctionActivity activity;

    public WalkthroughUpdateListener(AuctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(int requestType, Object response) {
        LoginDataBean loginData = activity.loginData;
        if (response instanceof GeneralResponseBean && "success".equalsIgnoreCase(((GeneralResponseBean) response).getStatus()) && loginData != null) {
            loginData.setWalkthroughStatus("3");
            Controller.getInstance().saveLoginData(loginData);
        }
    }

    @Override
    public void onFailure(int requestType, CodedResult<Object> failure) {
    }

    @Override
    public void onUnavailable() {
    }
}
