package dumo.com.digitalbank.botchat.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatTransformToVideoResponse(
    @SerializedName("data") var `data`: Data? = Data(),
    @SerializedName("message") var message: String? = "",
    @SerializedName("status") var status: String? = ""
) {
    @Keep
    data class Data(
        @SerializedName("created_at") var createdAt: Long? = 0,
        @SerializedName("id") var id: Int? = 0,
        @SerializedName("url") var url: String? = "",
        @SerializedName("user_id") var userId: String? = "",
        @SerializedName("video_id") var videoId: String? = ""
    )
}
