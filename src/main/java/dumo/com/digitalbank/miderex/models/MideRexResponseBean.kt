/*
 * Holds the dashboard API response as Gson-mapped data classes: an envelope with data, message,
 * meta and status, whose data carries account balances, notification counts, profile fields,
 * courses and wishlist products. Every constructor parameter has a default, so Kotlin also makes a
 * no-argument constructor. Gson can build instances through it, and keys absent from the JSON keep
 * these defaults (empty strings, zero, empty lists).
 */
package dumo.com.digitalbank.miderex.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.CourseBean
import dumo.com.digitalbank.beans.Meta
import dumo.com.digitalbank.beans.WishlistProducts

@Keep
data class MideRexResponseBean(

    @SerializedName("data")
	var data: DashboardData = DashboardData(),

    @SerializedName("message")
	var message: String = "",

    @SerializedName("meta")
	var meta: Meta = Meta(),

    @SerializedName("status")
	var status: String = ""
) {

    /**
     * The JSON key "courses" fills popularCourses. Because banners and fastTrack are typed Any,
     * Gson fills them with its own generic maps, lists, strings or numbers.
     */
    @Keep
    data class DashboardData(
        @SerializedName("balances")
        var balances: Balances = Balances(),

        @SerializedName("banners")
        var banners: ArrayList<Any> = arrayListOf<Any>(),

        @SerializedName("bot_avatar_url")
        var botAvatarUrl: String = "",

        @SerializedName("current_balance")
        var currentBalance: Int = 0,

        @SerializedName("digital_key")
        var digitalKey: String = "",

        @SerializedName("email")
        var email: String = "",

        @SerializedName("fast_track")
        var fastTrack: Any? = Any(),

        @SerializedName("is_address_required")
        var isAddressRequired: Boolean = false,

        @SerializedName("mobile")
        var mobile: String = "",

        @SerializedName("next_recharge_time")
        var nextRechargeTime: Long = 0,

        @SerializedName("notifications")
        var notifications: Notifications = Notifications(),

        @SerializedName("courses")
        var popularCourses: ArrayList<CourseBean> = arrayListOf(),

        @SerializedName("product_category_base_url")
        var productCategoryBaseUrl: String = "",

        @SerializedName("total_wishlist_price")
        var totalWishlistPrice: String = "",

        @SerializedName("user_avatar_url")
        var userAvatarUrl: String = "",

        @SerializedName("user_name")
        var userName: String = "",

        @SerializedName("walkthrough_status")
        var walkthroughStatus: String = "",

        @SerializedName("wishlist_products")
        var wishlistProducts: ArrayList<WishlistProducts> = arrayListOf()
    ) {

        // These keys are camelCase while the rest of the payload is snake_case; Gson matches keys
        // exactly, so a differently cased key leaves the count at 0.
        @Keep
        data class Notifications(
            @SerializedName("newAuction")
            var newAuction: Int = 0,

            @SerializedName("newMysteryGift")
            var newMysteryGift: Int = 0,

            @SerializedName("wonAuction")
            var wonAuction: Int = 0
        )

        // The keys start with a capital letter, as "XP_account" becomes xPAccount. A key with
        // other casing leaves that balance at 0.
        @Keep
        data class Balances(
            @SerializedName("Current_account")
            var currentAccount: Int = 0,

            @SerializedName("Energy_account")
            var energyAccount: Int = 0,

            @SerializedName("Saving_account")
            var savingAccount: Int = 0,

            @SerializedName("XP_account")
            var xPAccount: Int = 0
        )
    }
}
