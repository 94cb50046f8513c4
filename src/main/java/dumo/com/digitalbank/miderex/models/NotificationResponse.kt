/*
 * Models a paged notification response: a status, a message, a list of notification entries and
 * page metadata. The list and meta are nullable but default to empty instances rather than null.
 */
package dumo.com.digitalbank.miderex.models

import androidx.annotation.Keep
import app.annotations.FieldAlias
import java.util.ArrayList

@Keep
data class NotificationResponse(

    @FieldAlias("data")
    var data: ArrayList<Data>? = ArrayList(),

    @FieldAlias("message")
    var message: String = "",

    @FieldAlias("meta")
    var meta: Meta? = Meta(),

    @FieldAlias("status")
    var status: String = ""
) {
    /**
     * All entry fields are nullable; the alias for to is capitalized as "To", unlike the other
     * keys.
     */
    @Keep
    data class Data(

        @FieldAlias("avtar")
        var avtar: String? = "",

        @FieldAlias("created_at")
        var createdAt: String? = "",

        @FieldAlias("from")
        var from: String? = "",

        @FieldAlias("id")
        var id: Int? = 0,

        @FieldAlias("message")
        var message: String? = "",

        @FieldAlias("status")
        var status: String? = "",

        @FieldAlias("time")
        var time: String? = "",

        @FieldAlias("To")
        var to: String? = ""
    )

    /**
     * page and perpage are held as strings, total as an Int.
     */
    @Keep
    data class Meta(

        @FieldAlias("page")
        var page: String? = "",

        @FieldAlias("perpage")
        var perpage: String? = "",

        @FieldAlias("total")
        var total: Int? = 0
    )

}
