/*
 * Receives parsed server responses, with one method per kind of result. It extends BaseView, so
 * implementers also take on that base view contract. Three methods receive a GeneralResponseBean,
 * so the method that is called, not the argument type, distinguishes those results.
 */
package app.response;

import dumo.com.digitalbank.beans.AdminPopupResponseBean;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.beans.NotificationResponseBean;
import dumo.com.digitalbank.beans.WishlistResponseBean;
import dumo.com.digitalbank.catalogue.models.ProductRedeemResponse;
import dumo.com.digitalbank.miderex.models.MideRexResponseOld;
import base.BaseView;

public interface ProfileResponseCallbacks extends BaseView {
    void onGeneralResult(GeneralResponseBean bean);

    void onNotification(NotificationResponseBean bean);

    void onWishlist(WishlistResponseBean bean);

    void onAdminPopup(AdminPopupResponseBean bean);

    void onProductRedeem(ProductRedeemResponse response);

    void onGeneralAction(GeneralResponseBean response);

    void onGeneralNotice(GeneralResponseBean bean);

    void onMideRex(MideRexResponseOld response);
}
