package dumo.com.digitalbank.miderex.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.ProductImages

@Keep
data class FastTrackBanners(

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("title")
    var title: String = "",

    @SerializedName("description")
    var description: String = "",

    @SerializedName("images")
    var images: ProductImages = ProductImages(),

    @SerializedName("is_removeable")
    var isRemoveable: Boolean = false,

    @SerializedName("order")
    var order: Int = 0,

    @SerializedName("action_type")
    var actionType: String = "",

    @SerializedName("call_to_action")
    var callToAction: CallToAction = CallToAction()
) {
    @Keep
    data class CallToAction(
        @SerializedName("time_flag")
        var timeFlag: Boolean = false,

        @SerializedName("expire_in_timestamp")
        var expireInTimestamp: Long = 0,

        @SerializedName("action_id")
        var actionId: Int = 0,

        @SerializedName("action_data")
        var actionData: ActionData = ActionData()
    ) {
        @Keep
        data class ActionData(
            @SerializedName("title")
            var title: String = "",

            @SerializedName("description")
            var description: Any? = Any()
        )
    }
}
