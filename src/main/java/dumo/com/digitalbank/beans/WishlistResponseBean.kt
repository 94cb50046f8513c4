/*
 * Holds a wishlist API response parsed by Gson: two product lists under "data" and
 * "wishlist_data", plus message, status and Meta.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and absent JSON keys
 * keep their defaults.
 */
@Keep
data class WishlistResponseBean(
        @SerializedName("data")
        @Keep
        var data: ArrayList<WishlistProducts> = arrayListOf(),
        @SerializedName("wishlist_data")
        @Keep
        var wishlist_data: ArrayList<WishlistProducts> = arrayListOf(),
        @SerializedName("message")
        @Keep
        var message: String = "",
        @SerializedName("meta")
        @Keep
        var meta: Meta = Meta(),
        @SerializedName("status")
        @Keep
        var status: String = ""
)
