/*
 * Holds one lesson's data as mutable properties, each tagged with a snake_case key through
 * FieldAlias.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import app.annotations.FieldAlias

/**
 * Keep stops code shrinking from removing or renaming this class. Because every parameter has a
 * default, a no-argument constructor exists, and unset fields read as zero, false, empty text or a
 * new ProductImages, not null.
 */
@Keep
data class LessonBean(
        @FieldAlias("attachment_ext")
        var attachmentExt: String? = "",
        @FieldAlias("attachment_url")
        var attachmentUrl: String? = "",
        @FieldAlias("course_id")
        var courseId: Int = 0,
        @FieldAlias("duration_time")
        var durationTime: String? = "",
        @FieldAlias("id")
        var id: Int = 0,
        @FieldAlias("is_locked")
        var isLocked: Boolean = false,
        @FieldAlias("is_completed")
        var isCompleted: Boolean = false,
        @FieldAlias("name")
        var name: String = "",
        @FieldAlias("poster_url")
        var posterUrl: ProductImages? = ProductImages(),
        @FieldAlias("status")
        var status: Int = 0,
        @FieldAlias("type")
        var type: Int = 0,
        @FieldAlias("type_label")
        var typeLabel: String = ""
)
