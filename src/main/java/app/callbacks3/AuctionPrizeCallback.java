/*
 * View callback contract for auction prize screens: the presenter reports generic responses, prize
 * product lists, a redemption result and prize categories, each through its own method.
 */
package app.callbacks3;

import base.BaseView;

import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.catalogue.models.AuctionPrizeCategoriesResponse;
import dumo.com.digitalbank.catalogue.models.AuctionPrizeProductsResponse;
import dumo.com.digitalbank.catalogue.models.ProductRedeemResponse;

public interface AuctionPrizeCallback extends BaseView {
    /**
     * Receives responses that carry no specific payload, separate from the typed results below.
     */
    void onGeneralResponse(GeneralResponseBean generalResponseBean);
    void onPrizeProducts(AuctionPrizeProductsResponse response);
    void onProductRedeemed(ProductRedeemResponse response);
    void onPrizeCategories(AuctionPrizeCategoriesResponse categoriesResponse);
}
