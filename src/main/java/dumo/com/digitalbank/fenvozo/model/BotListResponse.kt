/*
 * Models a bot list JSON response read by Gson, holding BotAvatar entries, each with a name, id,
 * persona type and a nested AvatarFaces of four face strings.
 */
package dumo.com.digitalbank.fenvozo.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BotListResponse(
    @SerializedName("data") var data: ArrayList<BotAvatar>? = ArrayList(),
    @SerializedName("message") var message: String? = "",
    @SerializedName("status") var status: String? = ""
) {
    /**
     * Every property is nullable, so an explicit JSON null is held as null and is allowed by the
     * Kotlin type.
     */
    @Keep
    data class BotAvatar(
        @SerializedName("avatar_faces") var avatarFaces: AvatarFaces? = AvatarFaces(),
        @SerializedName("avatar_name") var avatarName: String? = "",
        @SerializedName("id") var id: Int? = 0,
        @SerializedName("persona_type") var personaType: String? = ""
    ) {
        @Keep
        data class AvatarFaces(
            @SerializedName("face") var face: String? = "",
            @SerializedName("face1") var face1: String? = "",
            @SerializedName("face2") var face2: String? = "",
            @SerializedName("face3") var face3: String? = ""
        )
    }
}
