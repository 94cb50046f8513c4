package dumo.com.digitalbank.parentdashboard.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AssignPointsResponse(
    @SerializedName("current_bal")
    var currentBal: String = "",
    @SerializedName("disbursed_history")
    var disbursedHistory: String ="",
    @SerializedName("message")
    var message: String ="",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("subscription_history")
    var subscriptionHistory: String ="",
)
