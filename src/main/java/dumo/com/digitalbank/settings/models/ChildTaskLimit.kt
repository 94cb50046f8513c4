/*
 * Holds a response about children's task limits: status and message strings, a kid count, a
 * remaining balance and one ChildData entry per child, with each property tagged by a snake_case
 * FieldAlias key.
 */
package dumo.com.digitalbank.settings.models

import androidx.annotation.Keep
import app.annotations.FieldAlias

@Keep
data class ChildTaskLimit(
    @field:FieldAlias("status")
    var status: String = "",
    @field:FieldAlias("message")
    var message: String = "",
    @field:FieldAlias("subscription_history")
    var subscriptionHistory: String = "",
    @field:FieldAlias("disbursed_history")
    var disbursedHistory: String = "",
    @field:FieldAlias("total_kids")
    var totalKids: Int = 0,
    @field:FieldAlias("remaining_balance")
    var remainingBalance: Int = 0,
    @field:FieldAlias("child_data")
    var childData: List<ChildData> = listOf(),
    @field:FieldAlias("data")
    var data: Any? = Any()
) {
    /**
     * One child's row; every field has a default, so an instance can be built with no arguments,
     * and isRequesting is the only field without a FieldAlias.
     */
    @Keep
    data class ChildData(
        @field:FieldAlias("child_id")
        var childId: Int = 0,
        @field:FieldAlias("child_user_name")
        var childUserName: String = "",
        @field:FieldAlias("avtar")
        var avtar: String = "",
        @field:FieldAlias("task_limit")
        var taskLimit: String = "",
        var isRequesting: Boolean = false
    )
}
