/*
 * Holds one auction's live state: its hashes, current value, bid step, end and remaining time,
 * last three bidders, status and recommended balance. The same class is filled by Gson from JSON
 * and by the Firebase Realtime Database from snapshots. Each property carries a Gson
 * `@SerializedName` and a Firebase `@PropertyName`, so both readers map the same snake_case keys
 * to these camelCase properties. Unlike `AuctionWinnersResponse`, which stores `end_time` as a
 * String, this model stores it as a Long.
 */
package dumo.com.digitalbank.auction.models

import androidx.annotation.Keep
import com.google.firebase.database.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firebase maps fields through accessors, so `PropertyName` is put on both the getter and the
 * setter. This lets reads and writes use the same key. The Firebase mapper needs a no-arg
 * constructor and settable properties, which the all-default `var` parameters provide.
 */
@Keep
data class FirebaseAuctionResponse(
    @SerializedName("auc_hash")
    @get:PropertyName("auc_hash")
    @set:PropertyName("auc_hash")
    var aucHash: String = "",
    @SerializedName("bid_hash")
    @get:PropertyName("bid_hash")
    @set:PropertyName("bid_hash")
    var bidHash: String="",
    @SerializedName("latest_bid_id")
    @get:PropertyName("latest_bid_id")
    @set:PropertyName("latest_bid_id")
    var latestBidId: Int=0,
    @SerializedName("current_auction_value")
    @get:PropertyName("current_auction_value")
    @set:PropertyName("current_auction_value")
    var currentAuctionValue: Int=0,
    @SerializedName("end_time")
    @get:PropertyName("end_time")
    @set:PropertyName("end_time")
    var endTime: Long=0,
    @SerializedName("last_three_bidder")
    @get:PropertyName("last_three_bidder")
    @set:PropertyName("last_three_bidder")
    var lastThreeBidder: List<OnGoingAuctionResponse.Data.LastThreeBidders> = listOf(),
    @SerializedName("remaining_time")
    @get:PropertyName("remaining_time")
    @set:PropertyName("remaining_time")
    var remainingTime: Long=0,
    @SerializedName("single_bid_value")
    @get:PropertyName("single_bid_value")
    @set:PropertyName("single_bid_value")
    var singleBidValue: Int=0,
    @SerializedName("status")
    @get:PropertyName("status")
    @set:PropertyName("status")
    var status: String="",
    @SerializedName("recommended_balance")
    @get:PropertyName("recommended_balance")
    @set:PropertyName("recommended_balance")
    var recommendedBalance: Int=0
)
