package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LessonBean(
        @SerializedName("attachment_ext")
        var attachmentExt: String? = "",
        @SerializedName("attachment_url")
        var attachmentUrl: String? = "",
        @SerializedName("course_id")
        var courseId: Int = 0,
        @SerializedName("duration_time")
        var durationTime: String? = "",
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("is_locked")
        var isLocked: Boolean = false,
        @SerializedName("is_completed")
        var isCompleted: Boolean = false,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("poster_url")
        var posterUrl: ProductImages? = ProductImages(),
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("type")
        var type: Int = 0,
        @SerializedName("type_label")
        var typeLabel: String = ""
)
