package dumo.com.digitalbank.taskdetail.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Image, audio or video that explains a task's answer. */
@Keep
data class AnswerDescriptionMedia(
    @SerializedName("url")
    var url: String? = ""
)
