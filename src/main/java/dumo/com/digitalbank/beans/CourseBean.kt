/*
 * Describes one course as Gson parses it from JSON, with each property bound to its JSON key by
 * SerializedName and holding nested trainer, poster, lesson and version objects. Every constructor
 * parameter has a default, so Kotlin also generates a no-argument constructor, and keys missing
 * from the JSON keep these defaults. An explicit JSON null still produces null, so every property
 * is nullable.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class CourseBean(
    @SerializedName("currency") var currency: String? = "",
    @SerializedName("currency_symbol") var currencySymbol: String? = "",
    @SerializedName("description") var description: String? = "",
    @SerializedName("duration") var duration: Int? = 0,
    @SerializedName("duration_time") var durationTime: String? = "",
    @SerializedName("id") var id: Int? = 0,
    @SerializedName("is_locked") var isLocked: Boolean? = false,
    @SerializedName("lessons_count") var lessonsCount: Int? = 0,
    @SerializedName("name") var name: String? = "",
    @SerializedName("num_of_enrollment") var numOfEnrollment: Int? = 0,
    @SerializedName("poster_url") var posterUrl: ProductImages? = ProductImages(),
    @SerializedName("price") var price: String? = "",
    @SerializedName("status") var status: Int? = 0,
    @SerializedName("status_label") var statusLabel: String? = "",
    @SerializedName("trainer") var trainer: TrainerInfo?=null,
    @SerializedName("trainer_id") var trainerId: Int? = 0,
    @SerializedName("video") var video: String? = "",
    @SerializedName("video_url") var videoUrl: String? = "",
    @SerializedName("lessons") var lessons: ArrayList<LessonBean>? = ArrayList(),
    @SerializedName("versions") var versions: ArrayList<Versions>? = ArrayList()
) {
    /**
     * Each entry describes one language version of the course; unlike its enclosing class, it
     * implements Serializable.
     */
    @Keep
    data class Versions(
        @SerializedName("id") @Keep var id: Int? = 0,
        @SerializedName("language") @Keep var language: String? = "",
        @SerializedName("is_current") @Keep var isCurrent: Boolean? = false
    ): Serializable
}
