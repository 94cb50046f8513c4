/*
 * Ends a bubbleshowcase sequence; when the whole sequence is dismissed, tourDismissed is set on
 * the activity and AuctionActivity.updateWalkthroughStatus runs for it.
 */
package app.adapter;

import dumo.com.digitalbank.auction.AuctionActivity;

public final class BubbleDismissListener6 implements com.elconfidencial.bubbleshowcase.SequenceShowCaseListener {
    public final AuctionActivity activity;

    public BubbleDismissListener6(AuctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.tourDismissed = true;
        AuctionActivity.updateWalkthroughStatus(activity);
    }
}
