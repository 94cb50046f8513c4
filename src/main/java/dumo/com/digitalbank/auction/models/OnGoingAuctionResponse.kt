/*
 * Models the JSON reply for a list of ongoing auctions, read by Gson. The top-level object holds a
 * status, a message and a list of Data entries. Each entry carries one auction's figures, its
 * product details and a nested list of LastThreeBidders. Each SerializedName ties a property to
 * its JSON key, so renaming a property leaves parsing unchanged.
 */
package dumo.com.digitalbank.auction.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.ProductImages

@Keep
data class OnGoingAuctionResponse(
    @SerializedName("data")
    var `data`: ArrayList<Data> = arrayListOf(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: String = ""
) {
    /**
     * Fields typed Int or Long expect whole numbers in the JSON, while auctionPrice is read as a
     * String. A fractional value such as 12.5 for current_auction_value would make Gson fail.
     */
    @Keep
    data class Data(
        @SerializedName("auc_hash")
        var aucHash: String = "",
        @SerializedName("auction_category_id")
        var auctionCategoryId: Int = 0,
        @SerializedName("auction_icon")
        var auctionIcon: String = "",
        @SerializedName("auction_id")
        var auctionId: Int = 0,
        @SerializedName("auction_price")
        var auctionPrice: String = "",
        @SerializedName("bid_hash")
        var bidHash: String = "",
        @SerializedName("latest_bid_id")
        var latestBidId: Int = 0,
        @SerializedName("category_name")
        var categoryName: String = "",
        @SerializedName("current_auction_value")
        var currentAuctionValue: Int = 0,
        @SerializedName("current_bal")
        var currentBal: Long = 0,
        @SerializedName("end_time")
        var endTime: Long = 0,
        @SerializedName("last_three_biders")
        var lastThreeBiders: ArrayList<LastThreeBidders> = arrayListOf(),
        @SerializedName("next_id")
        var nextId: Int = 0,
        @SerializedName("previous_id")
        var previousId: Int = 0,
        @SerializedName("product_added")
        var productAdded: String = "",
        @SerializedName("product_description")
        var productDescription: String = "",
        @SerializedName("product_image")
        var productImage: String = "",
        @SerializedName("product_images")
        var productImages: ProductImages = ProductImages(),
        @SerializedName("product_name")
        var productName: String = "",
        @SerializedName("single_bid_value")
        var singleBidValue: Int = 0,
        @SerializedName("status")
        var status: String = "",
        @SerializedName("user_participated")
        var userParticipated: String = "",
        @SerializedName("auction_closed_at")
        var auctionClosedAt: String = "",
        @SerializedName("recommended_balance")
        var recommendedBalance: Int = 0
    ) {
        // The property names match the JSON keys as they stand, so the SerializedName tags repeat
        // them.
        @Keep
        data class LastThreeBidders(
            @SerializedName("user_name")
            var user_name: String = "",
            @SerializedName("bid_points")
            var bid_points: Int = 0,
            @SerializedName("avtar")
            var avtar: String = "",
            @SerializedName("user_id")
            var user_id: Int = 0,
        )
    }
}
