package dumo.com.digitalbank.parentdashboard.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.ChildTransactionModel
import dumo.com.digitalbank.beans.Meta

@Keep
data class ChildActivityResponse(
    @SerializedName("data")
    var `data`: ArrayList<ChildTransactionModel> = arrayListOf(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("meta")
    var meta: Meta = Meta(),
    @SerializedName("status")
    var status: String = ""
)
