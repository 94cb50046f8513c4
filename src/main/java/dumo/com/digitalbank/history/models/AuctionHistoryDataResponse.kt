package dumo.com.digitalbank.history.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.Meta
import dumo.com.digitalbank.beans.ProductImages

@Keep
data class AuctionHistoryDataResponse(
    @SerializedName(value = "data")
    var `data`: List<Data> = listOf(),
    @SerializedName(value = "message")
    var message: String = "",
    @SerializedName(value = "meta")
    var meta: Meta = Meta(),
    @SerializedName(value = "status")
    var status: String = ""
) {
    @Keep
    data class Data(
        @SerializedName(value = "auction_id")
        var auctionId: Int = 0,
        @SerializedName(value = "auction_price")
        var auctionPrice: String = "",
        @SerializedName(value = "auction_winner")
        var auctionWinner: String = "",
        @SerializedName(value = "bid_hash")
        var bidHash: String = "",
        @SerializedName(value = "bid_time")
        var bidTime: String = "",
        @SerializedName(value = "category_name")
        var categoryName: String = "",
        @SerializedName(value = "current_auction_value")
        var currentAuctionValue: Int = 0,
        @SerializedName(value = "end_time")
        var endTime: String = "",
        @SerializedName(value = "incremented_bid_time")
        var incrementedBidTime: String = "",
        @SerializedName(value = "product_image")
        var productImage: String = "",
        @SerializedName(value = "product_images")
        var productImages: ProductImages = ProductImages(),
        @SerializedName(value = "product_name")
        var productName: String = "",
        @SerializedName(value = "single_bid_value")
        var singleBidValue: Int = 0,
        @SerializedName(value = "start_time")
        var startTime: String = ""
    )
}
