/*
 * Gson maps a JSON response listing avatars, each with an id and its enabled power names, plus a
 * message and status string.
 */
package dumo.com.digitalbank.miderex.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ActiveBotResponse(
    @SerializedName("data")
    var `data`: ArrayList<Data>? = arrayListOf(),
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("status")
    var status: String? = ""
) {
    /**
     * Every field is nullable, so an explicit JSON null overrides the default and readers must
     * null-check.
     */
    @Keep
    data class Data(
        @SerializedName("avatar_enabled_powers")
        var avatarEnabledPowers: ArrayList<String>? = arrayListOf(),
        @SerializedName("avatar_id")
        var avatarId: Int? = 0
    )
}
