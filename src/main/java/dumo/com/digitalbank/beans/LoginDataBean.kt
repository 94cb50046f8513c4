/*
 * Holds the signed-in user's profile and point balances as Gson maps them from JSON, with each
 * property bound to a snake_case key through @SerializedName. Being a data class, it gets value
 * equality and copy() over all properties. The properties declared with val (wishlist totals,
 * digital id, digital key, QR code) cannot be changed after construction, while every var can be
 * updated in place.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginDataBean(
    @SerializedName("account_type")
    var accountType: String? = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("address")
    var address: String? = "",
    @SerializedName("school_name")
    var schoolName: String? = "",
    @SerializedName("dob")
    var dob: String? = "",
    @SerializedName("avtar")
    var avtar: String? = "",
    @SerializedName("buffer_point")
    var bufferPoint: Int = 0,
    @SerializedName("country_code")
    var countryCode: String? = "",
    @SerializedName("country_name")
    var countryName: String? = "",
    @SerializedName("country_id")
    var countryId: String? = "",
    @SerializedName("current_point")
    var currentPoint: Int = 0,
    @SerializedName("email")
    var email: String? = "",
    @SerializedName("gender")
    var gender: String? = "",
    @SerializedName("mobile")
    var mobile: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("share_url")
    var shareUrl: String? = "",
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("user_id")
    var userId: Int = 0,
    @SerializedName("user_name")
    var userName: String? = "",
    @SerializedName("walkthrough_status")
    var walkthroughStatus: String? = "",
    @SerializedName("total_wishlist_products")
    @Keep
    val totalWishlistProducts: Int = 0,
    @SerializedName("digital_id")
    @Keep
    val digitalId: String? = "",
    @SerializedName("digital_key")
    @Keep
    val digitalKey: String? = "",
    @SerializedName("qr_code")
    @Keep
    val qrCode: String? = "",
    @SerializedName("total_wishlist_points")
    @Keep
    val totalWishlistPoints: Int = 0,
    @SerializedName("money_jar_points")
    @Keep
    var moneyJarPoints:Int=0,
    @SerializedName("current_balance")
    @Keep
    var currentBalance:Int=0,
    @SerializedName("child_id")
    @Keep
    var childId: Int = 0,
    var parentCurrentBalance:Int=0
)
