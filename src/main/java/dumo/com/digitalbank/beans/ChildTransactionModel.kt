/*
 * Holds one transaction record that Gson reads from JSON, with each property bound to a snake_case
 * key through its SerializedName; ids, points and type arrive as integers and the rest as strings.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and any key missing
 * from the JSON keeps its default value.
 */
@Keep
data class ChildTransactionModel(
    @SerializedName("product_image") var productImage: String = "",
    @SerializedName("product_images") var productImages: ProductImages = ProductImages(),
    @SerializedName("product_name") var productName: String = "",
    @SerializedName("remarks") var remarks: String = "",
    @SerializedName("transaction_for") var transactionFor: String = "",
    @SerializedName("transaction_id") var transactionId: Int = 0,
    @SerializedName("transaction_points") var transactionPoints: Int = 0,
    @SerializedName("transaction_time") var transactionTime: String = "",
    @SerializedName("type") var type: Int = 0,
    @SerializedName("transaction_from") var transactionFrom: String = "",
    @SerializedName("transaction_type") var transactionType:String = "",

)
