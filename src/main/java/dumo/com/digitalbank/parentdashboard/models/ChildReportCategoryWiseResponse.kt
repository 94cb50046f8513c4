package dumo.com.digitalbank.parentdashboard.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.Meta

@Keep
data class ChildReportCategoryWiseResponse(
    @SerializedName("data")
    var `data`: ArrayList<Data> = arrayListOf(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("meta")
    var meta: Meta = Meta(),
    @SerializedName("status")
    var status: String = ""
) {
    @Keep
    data class Data(
        @SerializedName("answer")
        var answer: String = "",
        @SerializedName("avg_attempt")
        var avgAttempt: Double = 0.0,
        @SerializedName("child_score")
        var childScore: Int = 0,
        @SerializedName("max_score")
        var maxScore: Int = 0,
        @SerializedName("submitted_on")
        var submittedOn: String = "",
        @SerializedName("task_id")
        var taskId: Int = 0,
        @SerializedName("task_name")
        var taskName: String = "",
        @SerializedName("total_attempt")
        var totalAttempt: Int = 0,

        var isVisible : Boolean = false,

    )
}
