/*
 * Holds a parsed history-detail reply: message and status text plus a list of nested Data entries,
 * each describing one task record with its category, answers, images, remarks, attempts and
 * points.
 */
package dumo.com.digitalbank.history.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.ProductImages
import java.util.ArrayList

@Keep
data class HistoryDetailResponse(
    @SerializedName("data")
    var `data`: ArrayList<Data> = arrayListOf(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: String = ""
) {
    @Keep
    data class Data(
        @SerializedName("category_name")
        var categoryName: String = "",
        @SerializedName("correct_answer")
        var correctAnswer: ArrayList<String> = arrayListOf(),
        @SerializedName("created_at")
        var createdAt: String = "",
        @SerializedName("product_image")
        var productImage: String = "",
        @SerializedName("product_images")
        var productImages: ProductImages = ProductImages(),
        @SerializedName("remarks")
        var remarks: String = "",
        @SerializedName("task_name")
        var taskName: String = "",
        @SerializedName("total_attempt")
        var totalAttempt: Int = 0,
        @SerializedName("transaction_points")
        var transactionPoints: Int = 0,
        @SerializedName("type")
        var type: Int = 0,
        @SerializedName("xp_points")
        var xpPoints: Int = 0
    )
}
