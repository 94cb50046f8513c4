/*
 * Handles navigation clicks for TelsaRelActivity. Mode 0 hands off to the activity's back
 * handling. Every other mode clears pagination, closes a showing redeem dialog, opens
 * CategoryListActivity, and then finishes the current activity after its transition.
 */
package telsarel;

import android.view.View;

import dumo.com.digitalbank.catalogue.TelsaRelActivity;
import dumo.com.digitalbank.categorylist.CategoryListActivity;

public final class TelsaRelNavClickListener implements View.OnClickListener {
    public final TelsaRelActivity activity;
    public final int mode;
    public TelsaRelNavClickListener(final TelsaRelActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        switch (mode) {
            case 0:
                activity.handleBackNavigation();
                break;
            default:
                activity.isPaginate = false;
                if (null != activity.redeemDialog && activity.redeemDialog.isShowing()) {
                    activity.redeemDialog.cancel();
                    activity.redeemDialog.dismiss();
                }
                // The category list is started before the finish, so it takes over as this
                // activity closes.
                activity.navigateTo(CategoryListActivity.class, null, false);
                activity.finishAfterTransition();
                break;
        }
    }
}
