/*
 * Carries a child's category-wise report: message, status and Meta around a list of nested Data
 * rows, each giving one task's score against its maximum, attempt counts, answer and submission
 * time.
 */
package dumo.com.digitalbank.parentdashboard.models

import androidx.annotation.Keep
import app.annotations.FieldAlias
import dumo.com.digitalbank.beans.Meta

@Keep
data class ChildReportCategoryWiseResponse(
    @FieldAlias("data")
    var `data`: ArrayList<Data> = arrayListOf(),
    @FieldAlias("message")
    var message: String = "",
    @FieldAlias("meta")
    var meta: Meta = Meta(),
    @FieldAlias("status")
    var status: String = ""
) {
    /**
     * Data needs its own Keep because R8 treats a nested class separately. isVisible has no
     * FieldAlias and starts false, so no aliased key supplies it.
     */
    @Keep
    data class Data(
        @FieldAlias("answer")
        var answer: String = "",
        @FieldAlias("avg_attempt")
        var avgAttempt: Double = 0.0,
        @FieldAlias("child_score")
        var childScore: Int = 0,
        @FieldAlias("max_score")
        var maxScore: Int = 0,
        @FieldAlias("submitted_on")
        var submittedOn: String = "",
        @FieldAlias("task_id")
        var taskId: Int = 0,
        @FieldAlias("task_name")
        var taskName: String = "",
        @FieldAlias("total_attempt")
        var totalAttempt: Int = 0,

        var isVisible : Boolean = false,

    )
}
