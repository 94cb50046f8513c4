package app.adapter;

import dumo.com.digitalbank.auction.AuctionActivity;

public final class BubbleDismissListener6 implements af.i_2 {
    public final AuctionActivity activity;

    public BubbleDismissListener6(AuctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.tourDismissed = true;
        AuctionActivity.fetchAuctionStatus(activity);
    }
}
