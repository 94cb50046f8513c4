package dumo.com.digitalbank.arena.model

import androidx.annotation.Keep
import dumo.com.digitalbank.beans.Meta
import app.annotations.b_2

@Keep
data class InvitationResponseBean(
    @b_2("data")
    var `data`: DataEntity = DataEntity(),
    @b_2("message")
    var message: String = "",
    @b_2("title")
    var title: String = "",
    @b_2("meta")
    var meta: Meta = Meta(),
    @b_2("status")
    var status: String = "") {
    @Keep
    data class DataEntity(
        @b_2("challenge_id")
        var challengeId: String = ""
    )
}
