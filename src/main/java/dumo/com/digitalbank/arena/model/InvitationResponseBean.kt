/*
 * Models the JSON reply to an invitation request; Gson maps each field by its @SerializedName key,
 * and the returned challenge id sits nested under data.
 */
package dumo.com.digitalbank.arena.model

import androidx.annotation.Keep
import dumo.com.digitalbank.beans.Meta
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and any key missing from
 * the JSON keeps its empty default.
 */
@Keep
data class InvitationResponseBean(
    @SerializedName("data")
    var `data`: DataEntity = DataEntity(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("meta")
    var meta: Meta = Meta(),
    @SerializedName("status")
    var status: String = "") {
    @Keep
    data class DataEntity(
        @SerializedName("challenge_id")
        var challengeId: String = ""
    )
}
