package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import app.annotations.b_2

@Keep
data class ChildTransactionModel(
    @b_2("product_image") var productImage: String = "",
    @b_2("product_images") var productImages: ProductImages = ProductImages(),
    @b_2("product_name") var productName: String = "",
    @b_2("remarks") var remarks: String = "",
    @b_2("transaction_for") var transactionFor: String = "",
    @b_2("transaction_id") var transactionId: Int = 0,
    @b_2("transaction_points") var transactionPoints: Int = 0,
    @b_2("transaction_time") var transactionTime: String = "",
    @b_2("type") var type: Int = 0,
    @b_2("transaction_from") var transactionFrom: String = "",
    @b_2("transaction_type") var transactionType:String = "",

)
