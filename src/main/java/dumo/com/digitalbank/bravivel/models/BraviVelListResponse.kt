/*
 * Models a JSON response that carries a list of video lessons, with Gson matching each key named
 * in @SerializedName to a property. The outer response wraps the lessons with message, meta and
 * status; each lesson holds its buttons, and each button holds a properties object with a url.
 * Every parameter has a default, so Kotlin also gives each class a no-argument constructor.
 */
package dumo.com.digitalbank.bravivel.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.Meta
import dumo.com.digitalbank.beans.ProductImages
import dumo.com.digitalbank.beans.TaskDataBean

@Keep
data class BraviVelListResponse (
    @SerializedName("data") var `data`: ArrayList<VideoLessons>? = arrayListOf(),
    @SerializedName("message") var message: String? = "",
    @SerializedName("meta") var meta: Meta? = Meta(),
    @SerializedName("status") var status: String? = ""
) {

    @Keep
    data class VideoLessons (
        @SerializedName("attachment_ext") var attachmentExt: String? = "",
        @SerializedName("attachment_type") var attachmentType: Int? = 0,
        @SerializedName("attachment_url") var attachmentUrl: String? = "",
        @SerializedName("buttons") var buttons: ArrayList<Button>? = arrayListOf(),
        @SerializedName("category_id") var categoryId: Int? = 0,
        @SerializedName("course_id") var courseId: Int? = 0,
        @SerializedName("description") var description: String? = "",
        @SerializedName("duration_time") var durationTime: String? = "",
        @SerializedName("id") var id: Int? = 0,
        @SerializedName("is_locked") var isLocked: Boolean? = false,
        @SerializedName("name") var name: String? = "",
        @SerializedName("poster_url") var posterUrl: ProductImages? = ProductImages(),
        @SerializedName("priority") var priority: Int? = 0,
        @SerializedName("status") var status: Int? = 0,
        @SerializedName("task") var task: TaskDataBean? = TaskDataBean(),
        @SerializedName("type") var type: Int? = 0,
        @SerializedName("type_label") var typeLabel: String? = "",
        @SerializedName("is_completed") var isCompleted: Boolean = false,
        var lessonPlayDuration : Int = 0,
        var isLessonCompleted : Boolean = false,
        var videoStartTimeStamp : Long = 0

    ) {

        /**
         * Button properties default to an empty Properties whose url is an empty string.
         */
        @Keep
        data class Button (

            @SerializedName("id") var id: Int? = 0,
            @SerializedName("label") var label: String? = "",
            @SerializedName("properties") var properties: Properties? = Properties(),
            @SerializedName("type") var type: Int? = 0,
            @SerializedName("type_label") var typeLabel: String? = ""

        ) {

            /**
             * Only url is kept; Gson skips any other keys under properties.
             */
            @Keep
            data class Properties (

                @SerializedName("url") var url: String? = ""

            )

        }
    }

}
