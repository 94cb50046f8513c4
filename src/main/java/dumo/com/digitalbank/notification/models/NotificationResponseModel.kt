package dumo.com.digitalbank.notification.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.Meta

@Keep
data class NotificationResponseModel(
    @field:SerializedName("data") var `data`: ArrayList<Data> = arrayListOf(),
    @field:SerializedName("message") var message: String = "",
    @field:SerializedName("meta") var meta: Meta = Meta(),
    @field:SerializedName("status") var status: String = ""
) {
    @Keep
    data class Data(
        @field:SerializedName("avtar") var avtar: String = "",
        @field:SerializedName("created_at") var createdAt: String = "",
        @field:SerializedName("from") var from: String = "",
        @field:SerializedName("id") var id: Int = 0,
        @field:SerializedName("message") var message: String = "",
        @field:SerializedName("status") var status: String = "",
        @field:SerializedName("time") var time: String = "",
        @field:SerializedName("To") var to: String = ""
    )
}
