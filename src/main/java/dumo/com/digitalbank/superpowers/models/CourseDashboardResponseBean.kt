package dumo.com.digitalbank.superpowers.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.CourseBean
import java.util.ArrayList

/** The superpowers (courses) dashboard: the child's courses and the promo banners above them. */
@Keep
data class CourseDashboardResponseBean(
    @SerializedName("status")
    var status: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: Data? = null
) {
    @Keep
    data class Data(
        @SerializedName("courses")
        var courses: ArrayList<CourseBean>? = ArrayList(),
        @SerializedName("banners")
        var banners: ArrayList<Banner>? = ArrayList()
    ) {
        @Keep
        data class Banner(
            @SerializedName("poster_url")
            var posterUrl: dumo.com.digitalbank.beans.ProductImages? = dumo.com.digitalbank.beans.ProductImages(),
            @SerializedName("link")
            var link: String? = ""
        )
    }
}
