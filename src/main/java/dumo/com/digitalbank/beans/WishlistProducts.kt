/*
 * Holds one wishlist product as a mutable data class where every property has a default, so it can
 * be built with no arguments. Each property carries a FieldAlias with a snake_case key, and the
 * product's last purchase sits in the nested LastPurchased type.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import app.annotations.FieldAlias

/**
 * Keep stops code shrinking from removing or renaming this class. Only the seven name, price,
 * image, icon and description properties are nullable; the rest default to 0, an empty string or a
 * new LastPurchased.
 */
@Keep
data class WishlistProducts(
    @FieldAlias("last_purchased_transaction_id")
    var lastPurchasedTransactionId: Int = 0,
    @FieldAlias("stocking")
    var stocking: Int = 0,
    @FieldAlias("user_redeem_limit")
    var userRedeemLimit: Int = 0,
    @FieldAlias("in_stock")
    var inStock: Int = 0,
    @FieldAlias("id")
    var id: Int = 0,
    @FieldAlias("product_id")
    var productId: Int = 0,
    @FieldAlias("product_name")
    var productName: String? = "",
    @FieldAlias("product_price")
    var productPrice: Int? = 0,
    @FieldAlias("product_image")
    var productImage: String? = "",
    @FieldAlias("category_icon")
    var categoryIcon: String? = "",
    @FieldAlias("rdm_price")
    var rdmPrice: Int = 0,
    @FieldAlias("auction_price")
    var auctionPrice: Int = 0,
    @FieldAlias("product_description")
    var productDescription: String? = "",
    @FieldAlias("can_redeem")
    var canRedeem: Int = 0,
    @FieldAlias("product_images")
    var productImages: ProductImages? = ProductImages(),
    @FieldAlias("category_icons")
    var categoryIcons: ProductImages? = ProductImages(),
    @FieldAlias("last_redeem")
    var lastRedeem: String = "",
    @FieldAlias("last_purchased")
    var lastPurchased: LastPurchased = LastPurchased(),
    @FieldAlias("product_status")
    var productStatus: String = "",
    @FieldAlias("category_id")
    var categoryId: Int = 0,
    @FieldAlias("category_name")
    var categoryName: String = "",
    @FieldAlias("base_price")
    var basePrice: Int = 0
) {
    // This class is also kept from shrinking. It defaults to id 0 and an empty createdAt, which is
    // what lastPurchased holds until it is set.
    @Keep
    data class LastPurchased(
        @FieldAlias("id")
        var id: Int = 0,
        @FieldAlias("created_at")
        var createdAt: String = ""
    )

}
