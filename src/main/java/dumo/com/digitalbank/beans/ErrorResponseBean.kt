/*
 * Maps an error response with a code, message, status, title, recaptcha flag and a nested data
 * block holding an id and a task.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ErrorResponseBean(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("data") var data: ErrorData? = ErrorData(),
    @SerializedName("message") var message: String = "",
    @SerializedName("status") var status: String? = "",
    @SerializedName("task_recaptcha") var taskRecaptcha: Boolean? = false,
    @SerializedName("title") var title: String? = ""
) {
    /**
     * Read from the data key; both fields are nullable and default to zero and an empty string.
     */
    @Keep
    data class ErrorData(
        @SerializedName("id") var id: Int? = 0,
        @SerializedName("task") var task: String? = ""
    )
}
