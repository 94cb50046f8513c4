package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WishlistProducts(
    @SerializedName("last_purchased_transaction_id")
    var lastPurchasedTransactionId: Int = 0,
    @SerializedName("stocking")
    var stocking: Int = 0,
    @SerializedName("user_redeem_limit")
    var userRedeemLimit: Int = 0,
    @SerializedName("in_stock")
    var inStock: Int = 0,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("product_id")
    var productId: Int = 0,
    @SerializedName("product_name")
    var productName: String? = "",
    @SerializedName("product_price")
    var productPrice: Int? = 0,
    @SerializedName("product_image")
    var productImage: String? = "",
    @SerializedName("category_icon")
    var categoryIcon: String? = "",
    @SerializedName("rdm_price")
    var rdmPrice: Int = 0,
    @SerializedName("auction_price")
    var auctionPrice: Int = 0,
    @SerializedName("product_description")
    var productDescription: String? = "",
    @SerializedName("can_redeem")
    var canRedeem: Int = 0,
    @SerializedName("product_images")
    var productImages: ProductImages? = ProductImages(),
    @SerializedName("category_icons")
    var categoryIcons: ProductImages? = ProductImages(),
    @SerializedName("last_redeem")
    var lastRedeem: String = "",
    @SerializedName("last_purchased")
    var lastPurchased: LastPurchased = LastPurchased(),
    @SerializedName("product_status")
    var productStatus: String = "",
    @SerializedName("category_id")
    var categoryId: Int = 0,
    @SerializedName("category_name")
    var categoryName: String = "",
    @SerializedName("base_price")
    var basePrice: Int = 0
) {
    @Keep
    data class LastPurchased(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("created_at")
        var createdAt: String = ""
    )

}
