/*
 * Describes a response envelope with status, message and one nested Data record holding a creation
 * time, ids and a URL; every field is nullable yet defaults to an empty or zero value, and data
 * defaults to a fresh Data.
 */
package dumo.com.digitalbank.botchat.model

import androidx.annotation.Keep
import app.annotations.FieldAlias

@Keep
data class ChatTransformToVideoResponse(
    @FieldAlias("data") var `data`: Data? = Data(),
    @FieldAlias("message") var message: String? = "",
    @FieldAlias("status") var status: String? = ""
) {
    @Keep
    data class Data(
        @FieldAlias("created_at") var createdAt: Long? = 0,
        @FieldAlias("id") var id: Int? = 0,
        @FieldAlias("url") var url: String? = "",
        @FieldAlias("user_id") var userId: String? = "",
        @FieldAlias("video_id") var videoId: String? = ""
    )
}
