/*
 * Gson mapping for a send-message reply, holding only a status text that is empty by default.
 */
package dumo.com.digitalbank.chat.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SendMessageResponseBean(
    @field:SerializedName("status")
    @field:Keep
    val  status : String = ""
)
