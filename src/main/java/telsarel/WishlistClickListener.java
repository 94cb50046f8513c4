/*
 * Handles clicks on the wishlist screen. Action 0 only finishes the activity after its transition.
 * Every other action turns off the redeeming state and closes a showing redeem dialog. It then
 * opens CategoryListActivity and finishes the wishlist screen.
 */
package telsarel;

import android.view.View;

import dumo.com.digitalbank.catalogue.MyWishlistProductsActivity;
import dumo.com.digitalbank.categorylist.CategoryListActivity;

public final class WishlistClickListener implements View.OnClickListener {
    public final MyWishlistProductsActivity activity;
    public final int action;
    public WishlistClickListener(final MyWishlistProductsActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        switch (action) {
            case 0:
                activity.finishAfterTransition();
                break;
            default:
                // Redeeming is cleared before the dialog closes, so the state is off whether or
                // not a dialog was showing.
                activity.setRedeeming(false);
                if (null != activity.redeemDialog && activity.redeemDialog.isShowing()) {
                    activity.redeemDialog.cancel();
                    activity.redeemDialog.dismiss();
                }
                activity.navigateTo(CategoryListActivity.class, null, false);
                activity.finishAfterTransition();
                break;
        }
    }
}
