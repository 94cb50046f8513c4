package dumo.com.digitalbank.myprizes.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.Meta
import dumo.com.digitalbank.beans.ProductImages
import java.util.ArrayList

/** Page of prizes the child has won or redeemed, with their delivery status. */
@Keep
data class MyPrizesResponse(
    @SerializedName("status")
    var status: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("meta")
    var meta: Meta = Meta(),
    @SerializedName("data")
    var data: ArrayList<Data> = ArrayList()
) {
    @Keep
    data class Data(
        @SerializedName("product_name")
        var productName: String? = "",
        @SerializedName("description")
        var description: String? = "",
        @SerializedName("delivered_status")
        var deliveredStatus: String? = "",
        @SerializedName("transaction_points")
        var transactionPoints: Int = 0,
        @SerializedName("type")
        var type: Int? = 0,
        @SerializedName("product_images")
        var productImages: ProductImages? = ProductImages()
    )
}
