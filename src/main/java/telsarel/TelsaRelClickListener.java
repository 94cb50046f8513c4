/*
 * Handles clicks for TelsaRelActivity. Mode 0 opens the wishlist screen without finishing the
 * current one. Every other mode clears the activity's pagination flag and closes its redeem dialog
 * if that dialog exists and is showing.
 */
package telsarel;

import android.view.View;

import dumo.com.digitalbank.catalogue.MyWishlistProductsActivity;
import dumo.com.digitalbank.catalogue.TelsaRelActivity;

public final class TelsaRelClickListener implements View.OnClickListener {
    public final TelsaRelActivity activity;
    public final int mode;
    public TelsaRelClickListener(final TelsaRelActivity telsaRelActivity, int mode) {
        this.mode = mode;
        this.activity = telsaRelActivity;
    }

    @Override
    public void onClick(final View v) {
        switch (mode) {
            case 0:
                activity.navigateTo(MyWishlistProductsActivity.class, null, false);
                break;
            default:
                activity.isPaginate = false;
                // The null check covers the case where no redeem dialog has been created yet.
                if (null != activity.redeemDialog && activity.redeemDialog.isShowing()) {
                    activity.redeemDialog.cancel();
                    activity.redeemDialog.dismiss();
                }
                break;
        }
    }
}
