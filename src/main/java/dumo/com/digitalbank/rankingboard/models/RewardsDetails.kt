package dumo.com.digitalbank.rankingboard.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.ProductImages

@Keep
data class RewardsDetails(
    @SerializedName("status")
    var status: String = "",
    @SerializedName("data")
    var data: ArrayList<RewardData> = arrayListOf()
) {
    @Keep
    data class RewardData(
        @SerializedName("ranking_id")
        var rankingId: Int = 0,
        @SerializedName("for_rank")
        var forRank: Int = 0,
        @SerializedName("type")
        var type: Int = 0,
        @SerializedName("product_id")
        var productId: Int? =0,
        @SerializedName("points")
        var points: Int = 0,
        @SerializedName("type_text")
        var typeText: String = "",
        @SerializedName("reward_as_string")
        var rewardAsString: String = "",
        @SerializedName("reward_product")
        var rewardProduct: RewardProduct = RewardProduct()
    ) {
        @Keep
        data class RewardProduct(
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("product_name")
            var productName: String = "",
            @SerializedName("product_description")
            var productDescription: String = "",
            @SerializedName("product_images")
            var productImages: ProductImages = ProductImages()
        )
    }
}
