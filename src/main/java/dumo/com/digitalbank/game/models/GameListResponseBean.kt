package dumo.com.digitalbank.game.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.Meta
import dumo.com.digitalbank.beans.ProductImages
import java.util.ArrayList

/** Game categories (api game categories); a category with haveAssessment = 1 is shown in the featured pager. */
@Keep
data class GameListResponseBean(
    @SerializedName("data")
    var data: ArrayList<Data> = ArrayList(),
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("meta")
    var meta: Meta? = Meta(),
    @SerializedName("status")
    var status: String? = ""
) {

    @Keep
    data class Data(
        @SerializedName("color")
        var color: String? = "",
        @SerializedName("have_assessment")
        var haveAssessment: Int? = 0,
        @SerializedName("id")
        var id: Int? = 0,
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("slug")
        var slug: String? = "",
        @SerializedName("thumbnail")
        var thumbnail: ProductImages? = ProductImages()
    ) {
        /** Java form of the defaults constructor: a set bit of [mask] takes that parameter's default. */
        constructor(
            color: String?, haveAssessment: Int?, id: Int?, name: String?, slug: String?,
            thumbnail: ProductImages?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
        ) : this(
            if (mask and 1 != 0) "" else color,
            if (mask and 2 != 0) 0 else haveAssessment,
            if (mask and 4 != 0) 0 else id,
            if (mask and 8 != 0) "" else name,
            if (mask and 16 != 0) "" else slug,
            if (mask and 32 != 0) ProductImages() else thumbnail,
        )
    }
}
