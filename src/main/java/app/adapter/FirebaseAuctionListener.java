package app.adapter;

import dumo.com.digitalbank.auction.AuctionActivity;
import dumo.com.digitalbank.auction.models.FirebaseAuctionResponse;

/**
 * Passes auction updates from the realtime database to the activity.
 */
public final class FirebaseAuctionListener implements da.n_2 {
    public final AuctionActivity activity;

    public FirebaseAuctionListener(AuctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(da.b_2 snapshot) {
        if (snapshot.a() && snapshot.b() != null) {
            FirebaseAuctionResponse auctionResponse = ma.b_2.b(
                    snapshot.a.k.getValue(), FirebaseAuctionResponse.class);
            int ZERO = AuctionActivity.ZERO;
            activity.applyFirebaseUpdate(auctionResponse);
        }
    }

    @Override
    public void a(da.c_2 error) {
    }
}
