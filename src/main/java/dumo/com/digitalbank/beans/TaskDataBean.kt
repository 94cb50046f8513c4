/*
 * Holds one task as read from JSON, with each property bound by its SerializedName to a snake_case
 * key. Question, options and attached media sit beside timer, points and attempt counts. Several
 * yes/no values, such as isMemoryTask and showTimer, are Int fields rather than Boolean. Every
 * property is a mutable var, so holders can change a parsed task in place.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking tools from renaming or removing the class and the annotated properties, so
 * reflection-based parsing still finds them. answerDescription, fileAttached and fileAttachedUrl
 * are the only nullable properties, and they carry no Keep. isLoading and isAPICalling have no
 * SerializedName, and they are the only Boolean properties.
 */
@Keep
data class TaskDataBean(
    @SerializedName("attached_files")
    @Keep
    var attachedFiles: ProductImages = ProductImages(),
    @SerializedName("base_url")
    @Keep
    var baseUrl: String = "",
    @SerializedName("category_id")
    @Keep
    var categoryId: Int = 0,
    @SerializedName("display_time")
    @Keep
    var displayTime: Int = 0,
    @SerializedName("id")
    @Keep
    var id: Int = 0,
    @SerializedName("is_memory_task")
    @Keep
    var isMemoryTask: Int = 0,
    @SerializedName("media_id")
    @Keep
    var mediaId: String = "",
    @SerializedName("options")
    @Keep
    var options: ArrayList<TaskOptions> = arrayListOf(),
    @SerializedName("point_type")
    @Keep
    var pointType: Int = 0,
    @SerializedName("question")
    @Keep
    var question: String = "",
    @SerializedName("question_type")
    @Keep
    var questionType: Int = 0,
    @SerializedName("show_timer")
    @Keep
    var showTimer: Int = 0,
    @SerializedName("skipped_time")
    @Keep
    var skippedTime: String = "",
    @SerializedName("task_points")
    @Keep
    var taskPoints: Int = 0,
    @SerializedName("timer_bonus_point")
    @Keep
    var timerBonusPoint: Int = 0,
    @SerializedName("timer_bonus_time")
    @Keep
    var timerBonusTime: Int = 0,
    @SerializedName("total_attempt")
    @Keep
    var totalAttempt: Int = 0,
    @SerializedName("type")
    @Keep
    var type: String = "",
    @SerializedName("url_type")
    @Keep
    var urlType: Int = 0,
    @SerializedName("xp_points")
    @Keep
    var xpPoints: Int = 0,


    @SerializedName("answer_description")
    var answerDescription: String? = "",
    @SerializedName("file_attached")
    var fileAttached: String? = "",
    @SerializedName("file_attached_url")
    var fileAttachedUrl: ProductImages? = ProductImages(),

    @SerializedName("boosted_value")
    @Keep
    var boostedValue: Int = 0,

    @SerializedName("level")
    @Keep
    var level: Int = 0,
    @SerializedName("previous_attempts")
    @Keep
    var previousAttempts: Int = 0,
    @SerializedName("task_id")
    @Keep
    var taskId: Int = 0,
    var isLoading: Boolean = false,
    var isAPICalling : Boolean = false
)
