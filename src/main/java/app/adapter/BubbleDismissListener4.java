/*
 * When this coach mark closes, sets the activity's tourDismissed flag, then passes the activity to
 * AuctionActivity.updateWalkthroughStatus.
 */
package app.adapter;

import dumo.com.digitalbank.auction.AuctionActivity;

public final class BubbleDismissListener4 implements app.ui.CoachMarkDismissListener {
    public final AuctionActivity activity;

    public BubbleDismissListener4(AuctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.tourDismissed = true;
        AuctionActivity.updateWalkthroughStatus(activity);
    }
}
