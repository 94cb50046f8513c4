/*
 * Reacts to taps during one showcase bubble by scrolling the auction screen back to the top and
 * then down to the latest-bid frame.
 */
package app.adapter;

import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.auction.AuctionActivity;

public final class BubbleStepListener2 implements com.elconfidencial.bubbleshowcase.BubbleShowCaseListener {
    public final AuctionActivity activity;

    public BubbleStepListener2(AuctionActivity activity) {
        this.activity = activity;
    }

    /**
     * The close icon leaves the scroll position alone.
     */
    @Override
    public void onCloseActionImageClick(com.elconfidencial.bubbleshowcase.BubbleShowCase bubbleShowCase) {
        // no-op
    }

    /**
     * Bubble, dimmed-background and target taps all scroll the same way. fullScroll(33) is
     * View.FOCUS_UP, which moves to the top. smoothScrollBy then moves down by frameLatestBid's
     * top offset within its parent, so starting from the top brings that frame toward the top of
     * the view.
     */
    @Override
    public void onBubbleClick(com.elconfidencial.bubbleshowcase.BubbleShowCase bubbleShowCase) {
        ((NestedScrollView) activity.findCachedView(R.id.nestedScrollAuction)).fullScroll(33);
        ((NestedScrollView) activity.findCachedView(R.id.nestedScrollAuction))
                .smoothScrollBy(0, ((FrameLayout) activity.findCachedView(R.id.frameLatestBid)).getTop());
    }

    @Override
    public void onBackgroundDimClick(com.elconfidencial.bubbleshowcase.BubbleShowCase bubbleShowCase) {
        ((NestedScrollView) activity.findCachedView(R.id.nestedScrollAuction)).fullScroll(33);
        ((NestedScrollView) activity.findCachedView(R.id.nestedScrollAuction))
                .smoothScrollBy(0, ((FrameLayout) activity.findCachedView(R.id.frameLatestBid)).getTop());
    }

    @Override
    public void onTargetClick(com.elconfidencial.bubbleshowcase.BubbleShowCase bubbleShowCase) {
        ((NestedScrollView) activity.findCachedView(R.id.nestedScrollAuction)).fullScroll(33);
        ((NestedScrollView) activity.findCachedView(R.id.nestedScrollAuction))
                .smoothScrollBy(0, ((FrameLayout) activity.findCachedView(R.id.frameLatestBid)).getTop());
    }
}
