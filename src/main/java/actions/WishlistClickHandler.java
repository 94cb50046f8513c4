package actions;

import android.view.View;

import dumo.com.digitalbank.catalogue.MyWishlistProductsActivity;

/** Clicks of the wishlist screen: 0 = back arrow, 1 = "earn coins" link of the redeem popup (closes the popup). */
public final class WishlistClickHandler implements View.OnClickListener {

    public final MyWishlistProductsActivity activity;
    public final int action;

    public WishlistClickHandler(MyWishlistProductsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            activity.onBackNavigation();
            return;
        }
        activity.setRedeeming(false);
        if (activity.getRedeemDialog().isShowing()) {
            activity.getRedeemDialog().cancel();
            activity.getRedeemDialog().dismiss();
        }
    }
}
