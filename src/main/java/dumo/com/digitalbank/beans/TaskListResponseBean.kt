/*
 * Holds a task-list API response that Gson fills by reflection, matching each property to the JSON
 * key named in its SerializedName annotation.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep on the class and on each property stops code shrinking from removing or renaming them;
 * every property has a default, so a missing key leaves 0, empty text, an empty list or a fresh
 * Meta.
 */
@Keep
data class TaskListResponseBean(
        @Keep @SerializedName("data")
        var data: ArrayList<TaskDataBean> = arrayListOf(),
        @Keep @SerializedName("message")
        var message: String = "",
        @Keep @SerializedName("meta")
        var meta: Meta = Meta(),
        @Keep @SerializedName("minimun_task_for_category")
        var minimunTaskForCategory: Int = 0,
        @Keep @SerializedName("money_jar_points")
        var moneyJarPoints: Int = 0,
        @Keep @SerializedName("status")
        var status: String = "",
        @Keep @SerializedName("task_attempted_in_category")
        var taskAttemptedInCategory: Int = 0,
        @Keep @SerializedName("task_attempted_today")
        var taskAttemptedToday: Int = 0,
        @Keep @SerializedName("task_limit")
        var taskLimit: Int = 0
)
