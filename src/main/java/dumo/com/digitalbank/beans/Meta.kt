package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Meta(
        @SerializedName("page")
        @Keep
        var page: Int = 0,

        @SerializedName("perpage")
        @Keep
        var perpage: String = "",

        @SerializedName("total")
        @Keep
        var total: Int = 0,

        @SerializedName("total_wishlist")
        @Keep
        var totalWishlist: Int = 0,

        @SerializedName("total_activity")
        @Keep
        var totalActivity: Int = 0,

        @SerializedName("xp_points")
        @Keep
        var xpPoints: Int = 0,

        @SerializedName("more_record")
        var moreRecord: Boolean? = false
)
