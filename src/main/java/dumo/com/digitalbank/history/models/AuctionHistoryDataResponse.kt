package dumo.com.digitalbank.history.models

import androidx.annotation.Keep
import app.annotations.FieldAlias
import dumo.com.digitalbank.beans.Meta
import dumo.com.digitalbank.beans.ProductImages

@Keep
data class AuctionHistoryDataResponse(
    @FieldAlias(value = "data")
    var `data`: List<Data> = listOf(),
    @FieldAlias(value = "message")
    var message: String = "",
    @FieldAlias(value = "meta")
    var meta: Meta = Meta(),
    @FieldAlias(value = "status")
    var status: String = ""
) {
    @Keep
    data class Data(
        @FieldAlias(value = "auction_id")
        var auctionId: Int = 0,
        @FieldAlias(value = "auction_price")
        var auctionPrice: String = "",
        @FieldAlias(value = "auction_winner")
        var auctionWinner: String = "",
        @FieldAlias(value = "bid_hash")
        var bidHash: String = "",
        @FieldAlias(value = "bid_time")
        var bidTime: String = "",
        @FieldAlias(value = "category_name")
        var categoryName: String = "",
        @FieldAlias(value = "current_auction_value")
        var currentAuctionValue: Int = 0,
        @FieldAlias(value = "end_time")
        var endTime: String = "",
        @FieldAlias(value = "incremented_bid_time")
        var incrementedBidTime: String = "",
        @FieldAlias(value = "product_image")
        var productImage: String = "",
        @FieldAlias(value = "product_images")
        var productImages: ProductImages = ProductImages(),
        @FieldAlias(value = "product_name")
        var productName: String = "",
        @FieldAlias(value = "single_bid_value")
        var singleBidValue: Int = 0,
        @FieldAlias(value = "start_time")
        var startTime: String = ""
    )
}
