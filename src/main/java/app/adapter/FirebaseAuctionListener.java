/*
 * Forwards realtime database auction data to the activity as a FirebaseAuctionResponse.
 */
package app.adapter;

import dumo.com.digitalbank.auction.AuctionActivity;
import dumo.com.digitalbank.auction.models.FirebaseAuctionResponse;

/**
 * Passes auction updates from the realtime database to the activity.
 */
public final class FirebaseAuctionListener implements com.google.firebase.database.ValueEventListener {
    public final AuctionActivity activity;

    public FirebaseAuctionListener(AuctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
        // Snapshots that do not exist or hold null are skipped, so applyFirebaseUpdate only
        // receives mapped data; getValue(Class) maps the snapshot's fields onto the class.
        if (snapshot.exists() && snapshot.getValue() != null) {
            FirebaseAuctionResponse auctionResponse = snapshot.getValue(
                    FirebaseAuctionResponse.class);
            int ZERO = AuctionActivity.DEFAULT_VALUE;
            activity.applyFirebaseUpdate(auctionResponse);
        }
    }

    /**
     * A cancelled listen is ignored.
     */
    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError error) {
    }
}
