/*
 * Models an auction prize categories JSON response that Gson fills by @SerializedName keys,
 * holding Data entries plus message, meta and status.
 */
package dumo.com.digitalbank.catalogue.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.Meta
import dumo.com.digitalbank.beans.ProductImages

@Keep
data class AuctionPrizeCategoriesResponse(
    @SerializedName("data") var `data`: ArrayList<Data> = ArrayList(),
    @SerializedName("message") var message: String = "",
    @SerializedName("meta") var meta: Meta = Meta(),
    @SerializedName("status") var status: String = ""
) {

    @Keep
    data class Data(
        @SerializedName("base_price")var basePrice: Int = 0,
        @SerializedName("base_url")var baseUrl: String = "",
        @SerializedName("category_name")var categoryName: String = "",
        @SerializedName("id")var id: Int = 0,
        @SerializedName("picture")var picture: String = "",
        @SerializedName("pictures")var pictures: ProductImages = ProductImages(),
        var isSelected: Boolean = false
    )
}
