/*
 * Same mutable Gson model as InsightPopupBean, but with no source field.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IntroPopupBean(
    @SerializedName("title")
    @Keep
    var title: String = "",

    @SerializedName("desc")
    @Keep
    var desc: String = "",

    @SerializedName("image")
    @Keep
    var image: Int = 0
)
