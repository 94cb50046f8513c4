/*
 * Describes one chat message with nullable string fields defaulting to empty, an integer blink
 * level, and an errorLoading flag carrying no alias.
 */
package dumo.com.digitalbank.botchat.model

import androidx.annotation.Keep
import app.annotations.FieldAlias

@Keep
data class ChatItemResponse(
    @FieldAlias("content") var content: String? = "",
    @FieldAlias("role") var role: String? = "",
    @FieldAlias("url") var url: String? = "",
    @FieldAlias("avatar_url") var avatarUrl: String? = "",
    @FieldAlias("blink_level") var blinkLevel: Int = 0,
    var errorLoading: Boolean? = false
)
