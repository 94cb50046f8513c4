package dumo.com.digitalbank.taskdetail.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.TaskDataBean

/** One task opened from the task list; error_code "1" means the money jar is too low to take it. */
@Keep
data class TaskDetailResponseBean(
    @SerializedName("status")
    var status: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("error_code")
    var errorCode: String? = "",
    @SerializedName("data")
    var data: TaskDataBean? = null
)
