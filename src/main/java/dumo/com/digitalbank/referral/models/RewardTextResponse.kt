package dumo.com.digitalbank.referral.models

import androidx.annotation.Keep
import dumo.com.digitalbank.beans.Meta
import com.google.gson.annotations.SerializedName

@Keep
data class RewardTextResponse(
    @SerializedName("data")
    var `data`: Data = Data(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("meta")
    var meta: Meta = Meta(),
    @SerializedName("status")
    var status: String = ""
) {
    @Keep
    data class Data(
        @SerializedName("reward")
        var reward: Reward = Reward(),
        @SerializedName("reward_text")
        var reward_text: String = ""
    ) {
        @Keep
        data class Reward(
            @SerializedName("reward")
            var amount: String = "",
            @SerializedName("type")
            var type: String = ""
        )
    }
}
