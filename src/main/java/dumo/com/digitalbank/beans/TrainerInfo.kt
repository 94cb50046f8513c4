/*
 * Describes a trainer as parsed by Gson, with avatar as plain text and avatarUrl as a nested
 * ProductImages object.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to empty text, 0 or a fresh ProductImages, so a partly filled JSON
 * object still gives an instance.
 */
@Keep
data class TrainerInfo(
        @SerializedName("avatar")
        var avatar: String = "",
        @SerializedName("avatar_url")
        var avatarUrl: ProductImages = ProductImages(),
        @SerializedName("description")
        var description: String = "",
        @SerializedName("designation")
        var designation: String = "",
        @SerializedName("email")
        var email: String = "",
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("mobile")
        var mobile: String = "",
        @SerializedName("name")
        var name: String = ""
)
