/*
 * Gson mapping for a latest-messages reply. It reuses ChatResponseBean.Data for each message and
 * defaults to an empty list.
 */
package dumo.com.digitalbank.chat.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LatestChatMessageResponseBean(
    @field:SerializedName("data")
    @field:Keep
    var data : ArrayList<ChatResponseBean.Data> = ArrayList<ChatResponseBean.Data>()
)
