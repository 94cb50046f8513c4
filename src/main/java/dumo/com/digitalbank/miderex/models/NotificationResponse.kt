package dumo.com.digitalbank.miderex.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class NotificationResponse(

    @SerializedName("data")
    var data: ArrayList<Data>? = ArrayList(),

    @SerializedName("message")
    var message: String = "",

    @SerializedName("meta")
    var meta: Meta? = Meta(),

    @SerializedName("status")
    var status: String = ""
) {
    @Keep
    data class Data(

        @SerializedName("avtar")
        var avtar: String? = "",

        @SerializedName("created_at")
        var createdAt: String? = "",

        @SerializedName("from")
        var from: String? = "",

        @SerializedName("id")
        var id: Int? = 0,

        @SerializedName("message")
        var message: String? = "",

        @SerializedName("status")
        var status: String? = "",

        @SerializedName("time")
        var time: String? = "",

        @SerializedName("To")
        var to: String? = ""
    )

    @Keep
    data class Meta(

        @SerializedName("page")
        var page: String? = "",

        @SerializedName("perpage")
        var perpage: String? = "",

        @SerializedName("total")
        var total: Int? = 0
    )

}
