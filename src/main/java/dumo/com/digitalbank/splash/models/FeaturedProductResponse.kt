/*
 * Maps a featured-product JSON response for Gson as nested objects: a status, then data, product
 * and images, ending in one original image string.
 */
package dumo.com.digitalbank.splash.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeaturedProductResponse(
    @SerializedName("status") var status: String = "",
    @SerializedName("data") var data: Data = Data()
) {
    @Keep
    data class Data(
        @SerializedName("product") var product: Product = Product()
    ) {
        @Keep
        data class Product(
            @SerializedName("name") var name: String = "",
            @SerializedName("images") var images: Images = Images()
        ) {
            /**
             * Holds only the "original" entry of the images object; Gson ignores any other keys
             * inside it.
             */
            @Keep
            data class Images(
                @SerializedName("original") var original: String = ""
            )
        }
    }
}
