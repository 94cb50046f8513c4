package dumo.com.digitalbank.settings.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChildTaskLimit(
    @field:SerializedName("status")
    var status: String = "",
    @field:SerializedName("message")
    var message: String = "",
    @field:SerializedName("subscription_history")
    var subscriptionHistory: String = "",
    @field:SerializedName("disbursed_history")
    var disbursedHistory: String = "",
    @field:SerializedName("total_kids")
    var totalKids: Int = 0,
    @field:SerializedName("remaining_balance")
    var remainingBalance: Int = 0,
    @field:SerializedName("child_data")
    var childData: List<ChildData> = listOf(),
    @field:SerializedName("data")
    var data: Any? = Any()
) {
    @Keep
    data class ChildData(
        @field:SerializedName("child_id")
        var childId: Int = 0,
        @field:SerializedName("child_user_name")
        var childUserName: String = "",
        @field:SerializedName("avtar")
        var avtar: String = "",
        @field:SerializedName("task_limit")
        var taskLimit: String = "",
        var isRequesting: Boolean = false
    )
}
