package dumo.com.digitalbank.taskdetail.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Result of answering a task: right or wrong, what it earned, and the explanation to show. */
@Keep
data class SubmitTaskResponse(
    @SerializedName("status")
    var status: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: TaskResponseData? = null
)
