package app.adapter;

import dumo.com.digitalbank.auction.AuctionActivity;

public final class BubbleDismissListener implements af.l_2 {
    public final AuctionActivity activity;

    public BubbleDismissListener(AuctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.tourDismissed = true;
        AuctionActivity.fetchAuctionStatus(activity);
    }
}
