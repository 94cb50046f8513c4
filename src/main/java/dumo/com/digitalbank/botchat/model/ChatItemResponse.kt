package dumo.com.digitalbank.botchat.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatItemResponse(
    @SerializedName("content") var content: String? = "",
    @SerializedName("role") var role: String? = "",
    @SerializedName("url") var url: String? = "",
    @SerializedName("avatar_url") var avatarUrl: String? = "",
    @SerializedName("blink_level") var blinkLevel: Int = 0,
    var errorLoading: Boolean? = false
)
