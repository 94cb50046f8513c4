package dumo.com.digitalbank.moneytree.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/** The child's linked Money Tree account (api/v2/user/mt_details.json). */
@Keep
data class MoneyTreeDetailsResponse(
    @SerializedName("status")
    var status: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: ArrayList<Data>? = ArrayList()
) {
    @Keep
    data class Data(
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("school_name")
        var school_name: String? = "",
        @SerializedName("class_name")
        var class_name: String? = "",
        @SerializedName("mt_id")
        var mt_id: String? = ""
    )
}
