package app.adapter;

import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.auction.AuctionActivity;

public final class BubbleStepListener2 implements af.g_2 {
    public final AuctionActivity activity;

    public BubbleStepListener2(AuctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(af.d_2 bubbleShowCase) {
        // no-op
    }

    @Override
    public void b(af.d_2 bubbleShowCase) {
        ((NestedScrollView) activity.findCachedViewById(R.id.nestedScrollAuction)).p(33);
        ((NestedScrollView) activity.findCachedViewById(R.id.nestedScrollAuction))
                .B(0, ((FrameLayout) activity.findCachedViewById(R.id.frameLatestBid)).getTop());
    }

    @Override
    public void a(af.d_2 bubbleShowCase) {
        ((NestedScrollView) activity.findCachedViewById(R.id.nestedScrollAuction)).p(33);
        ((NestedScrollView) activity.findCachedViewById(R.id.nestedScrollAuction))
                .B(0, ((FrameLayout) activity.findCachedViewById(R.id.frameLatestBid)).getTop());
    }

    @Override
    public void d(af.d_2 bubbleShowCase) {
        ((NestedScrollView) activity.findCachedViewById(R.id.nestedScrollAuction)).p(33);
        ((NestedScrollView) activity.findCachedViewById(R.id.nestedScrollAuction))
                .B(0, ((FrameLayout) activity.findCachedViewById(R.id.frameLatestBid)).getTop());
    }
}
