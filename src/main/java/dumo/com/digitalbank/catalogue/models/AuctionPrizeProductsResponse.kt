/*
 * Models a JSON response whose data list holds WishlistProducts, read by Gson through
 * @SerializedName keys, with defaults for absent keys.
 */
package dumo.com.digitalbank.catalogue.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.Meta
import dumo.com.digitalbank.beans.WishlistProducts

@Keep
data class AuctionPrizeProductsResponse(
    @SerializedName("data") var `data`: ArrayList<WishlistProducts> = ArrayList(),
    @SerializedName("message") var message: String = "",
    @SerializedName("meta") var meta: Meta = Meta(),
    @SerializedName("status") var status: String = ""
)
