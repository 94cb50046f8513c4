/*
 * One answer option of a task, read from JSON by Gson through its SerializedName keys.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * isSelected has no SerializedName, so Gson matches it by field name and it stays false otherwise.
 */
@Keep
data class TaskOptions(
        @SerializedName("correct_options")
        var correctOptions: String = "",
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("task_id")
        var taskId: Int = 0,
        @Keep @SerializedName("label")
        var label: String = "",
        @Keep @SerializedName("option_id")
        var optionId: Int = 0,
        var isSelected: Boolean = false
)
