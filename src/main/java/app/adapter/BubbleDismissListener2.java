/*
 * Dismissing this coach mark first sets tourDismissed on the activity, then calls
 * AuctionActivity.updateWalkthroughStatus for the same activity.
 */
package app.adapter;

import dumo.com.digitalbank.auction.AuctionActivity;

public final class BubbleDismissListener2 implements app.ui.CoachMarkDismissListener {
    public final AuctionActivity activity;

    public BubbleDismissListener2(AuctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.tourDismissed = true;
        AuctionActivity.updateWalkthroughStatus(activity);
    }
}
