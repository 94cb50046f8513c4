/*
 * Models the JSON reply for finished auctions that Gson reads: a top-level `data` list of winner
 * entries plus `message` and `status` strings. Each entry joins the auction's identity, final
 * value and end time with the winning user's name, `avtar` and `winner_cur_xp`, the product's name
 * and images, and its `latest_bids`. Those bids reuse the bidder type from
 * `OnGoingAuctionResponse`, so both responses parse bid rows the same way.
 */
package dumo.com.digitalbank.auction.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.ProductImages

/**
 * Every constructor parameter has a default, so Kotlin emits a no-arg constructor. Gson then
 * starts from these defaults, and keys missing from the JSON keep them.
 */
@Keep
data class AuctionWinnersResponse(
    @SerializedName("data")
    var `data`: ArrayList<Data> = arrayListOf(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: String = ""
) {
    /**
     * One finished auction. `avtar` is the only nullable field. `winner_cur_xp` is kept as a
     * String rather than parsed to a number.
     */
    @Keep
    data class Data(
        @SerializedName("auc_hash")
        var aucHash: String = "",
        @SerializedName("auction_id")
        var auctionId: Int = 0,
        @SerializedName("avtar")
        var avtar: String? = "",
        @SerializedName("current_auction_value")
        var currentAuctionValue: Int = 0,
        @SerializedName("end_time")
        var endTime: String = "",
        @SerializedName("last_bid_user")
        var lastBidUser: Int = 0,
        @SerializedName("product_image")
        var productImage: String = "",
        @SerializedName("product_images")
        var productImages: ProductImages = ProductImages(),
        @SerializedName("product_name")
        var productName: String = "",
        @SerializedName("user_name")
        var userName: String = "",
        @SerializedName("latest_bids")
        var latestBids: ArrayList<OnGoingAuctionResponse.Data.LastThreeBidders> = arrayListOf(),
        @SerializedName("winner_cur_xp")
        var winner_cur_xp: String = ""
    )
}
