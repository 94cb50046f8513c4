/*
 * Maps a course-list JSON response onto a data list, a message, a meta block and a status string.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class CourseListResponseBean(
	@field:SerializedName("data") var data: ArrayList<CourseBean>? = ArrayList(),
	@field:SerializedName("message") var message: String? = "",
	@field:SerializedName("meta") var meta: Meta? = Meta(),
	@field:SerializedName("status") var status: String? = ""
)
