/*
 * Holds a response envelope parsed by Gson: one CourseBean under data, plus message, status and
 * meta, with empty defaults for missing keys.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CourseInfoResponseBean(
    @SerializedName("data") var `data`: CourseBean = CourseBean(),
    @SerializedName("message") var message: String = "",
    @SerializedName("meta") var meta: Meta? = Meta(),
    @SerializedName("status") var status: String = ""
)
