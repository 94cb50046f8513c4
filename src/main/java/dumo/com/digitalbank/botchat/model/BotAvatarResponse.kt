/*
 * Maps a bot avatar response, whose avatar URL sits inside a nested "data" object.
 */
package dumo.com.digitalbank.botchat.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BotAvatarResponse(
        @SerializedName("data")
        var data: Data? = Data(),
        @SerializedName("message") var message: String? = "", @SerializedName("status")
        var status: String? = ""
) {
    /**
     * The URL defaults to empty, but an explicit JSON null still sets it to null.
     */
    @Keep
    data class Data(
            @SerializedName("avatar_url")
            var avatarUrl: String? = ""
    )
}
