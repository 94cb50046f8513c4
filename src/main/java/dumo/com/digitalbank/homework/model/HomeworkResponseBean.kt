package dumo.com.digitalbank.homework.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.Meta
import dumo.com.digitalbank.beans.ProductImages
import java.io.Serializable

@Keep
data class HomeworkResponseBean (

        @SerializedName("data")
        var data: ArrayList<Homeworks>? = ArrayList(),

        @SerializedName("message")
        var message: String? = "",

        @SerializedName("meta")
        var meta: Meta? = Meta(),

        @SerializedName("status")
        var status: String? = ""

        ) {
    @Keep
    data class Homeworks (

            @SerializedName("core_category")
            var coreCategory: String? = "",

            @SerializedName("currency")
            var currency: String? = "",

            @SerializedName("description")
            var description: String? = "",

            @SerializedName("id")
            var id: Int? = 0,

            @SerializedName("name")
            var name: String? = "",

            @SerializedName("poster_url")
            var posterUrl: ProductImages? = ProductImages(),

            @SerializedName("price")
            var price: String? = "",

            @SerializedName("status")
            var status: String? = "",

            @SerializedName("total_pending_tasks")
            var totalPendingTasks: Int? = 0,

            @SerializedName("total_tasks")
            var totalTasks: Int? = 0

    ) : Serializable

}
