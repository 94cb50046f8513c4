package actions;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import api.ApiProvider;
import app.callbacks3.AuctionPrizeCallback;
import app.dispatch.ArenaPresenter2;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.WishlistProducts;
import dumo.com.digitalbank.catalogue.TelsaRelActivity;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.helper.Controller;

/** "Redeem" button of the prize catalogue's redeem popup: asks the server to redeem [product]. */
public final class RedeemAction implements View.OnClickListener {

    public final TelsaRelActivity activity;
    public final WishlistProducts product;
    public final int variant;

    public RedeemAction(TelsaRelActivity activity, WishlistProducts product, int variant) {
        this.activity = activity;
        this.product = product;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        TelsaRelActivity activity = this.activity;
        activity.textViewButtonTitle = (AppCompatTextView) activity.redeemDialog.findViewById(R.id.textViewButtonTitle);
        activity.buttonComponent = (ButtonShadow) activity.redeemDialog.findViewById(R.id.buttonComponent);
        activity.progressView = (ContentLoadingProgressBar) activity.redeemDialog.findViewById(R.id.progressView);
        activity.requestName = "redeemProduct";
        ArenaPresenter2 presenter = activity.presenter;
        if (Controller.getInstance().isNetworkAvailable()) {
            ((AuctionPrizeCallback) presenter.view).showLoading();
            ApiProvider.redeemProduct(activity.autoDisposable, String.valueOf(product.getProductId()), presenter);
        } else {
            presenter.handleNoInternet();
        }
    }
}
