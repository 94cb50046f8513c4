/*
 * Models a rewards response: a status string plus a list of reward entries, each with rank, type,
 * points, display text and a nested product carrying name, description and images. Every property
 * has a default, so each class can be built with no arguments, and each property has a FieldAlias
 * annotation naming its key.
 */
package dumo.com.digitalbank.rankingboard.models

import androidx.annotation.Keep
import app.annotations.FieldAlias
import dumo.com.digitalbank.beans.ProductImages

@Keep
data class RewardsDetails(
    @FieldAlias("status")
    var status: String = "",
    @FieldAlias("data")
    var data: ArrayList<RewardData> = arrayListOf()
) {
    /**
     * productId is the only nullable field here, yet its default is 0 rather than null.
     */
    @Keep
    data class RewardData(
        @FieldAlias("ranking_id")
        var rankingId: Int = 0,
        @FieldAlias("for_rank")
        var forRank: Int = 0,
        @FieldAlias("type")
        var type: Int = 0,
        @FieldAlias("product_id")
        var productId: Int? =0,
        @FieldAlias("points")
        var points: Int = 0,
        @FieldAlias("type_text")
        var typeText: String = "",
        @FieldAlias("reward_as_string")
        var rewardAsString: String = "",
        @FieldAlias("reward_product")
        var rewardProduct: RewardProduct = RewardProduct()
    ) {
        /**
         * Because rewardProduct defaults to this empty instance, a RewardData built with defaults
         * always has a product.
         */
        @Keep
        data class RewardProduct(
            @FieldAlias("id")
            var id: Int = 0,
            @FieldAlias("product_name")
            var productName: String = "",
            @FieldAlias("product_description")
            var productDescription: String = "",
            @FieldAlias("product_images")
            var productImages: ProductImages = ProductImages()
        )
    }
}
