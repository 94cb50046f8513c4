package app.adapter;

import dumo.com.digitalbank.auction.AuctionActivity;

public final class BubbleDismissListener5 implements af.l_2 {
    public final AuctionActivity activity;

    public BubbleDismissListener5(AuctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.tourDismissed = true;
        AuctionActivity.fetchAuctionStatus(activity);
    }
}
