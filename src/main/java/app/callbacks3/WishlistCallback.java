/*
 * View callback contract for a wishlist: receives generic responses, redemption results, the
 * outcome of adding to the wishlist and the loaded wishlist.
 */
package app.callbacks3;

import base.BaseView;

import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.beans.WishlistResponseBean;
import dumo.com.digitalbank.catalogue.models.ProductRedeemResponse;

public interface WishlistCallback extends BaseView {
    void onGeneralResponse(GeneralResponseBean response);
    void onProductRedeemed(ProductRedeemResponse response);
    void onAddToWishlist(GeneralResponseBean generalResponseBean);
    void onWishlist(WishlistResponseBean response);
}
