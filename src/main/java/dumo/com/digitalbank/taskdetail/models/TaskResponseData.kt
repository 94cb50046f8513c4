package dumo.com.digitalbank.taskdetail.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TaskResponseData(
    @SerializedName("success_points")
    var successPoints: Int = 0,
    @SerializedName("failure_points")
    var failurePoints: Int = 0,
    @SerializedName("success_xp")
    var successXp: Int = 0,
    @SerializedName("failure_xp")
    var failureXp: Int = 0,
    @SerializedName("remaining_attempts")
    var remainingAttempts: Int = 0,
    @SerializedName("task_points")
    var taskPoints: Int = 0,
    @SerializedName("explanation_text")
    var explanationText: String? = "",
    @SerializedName("explanation_file")
    var explanationFile: String? = null,
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("media")
    var media: AnswerDescriptionMedia? = null
)
