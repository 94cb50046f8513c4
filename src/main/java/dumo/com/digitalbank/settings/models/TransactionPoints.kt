package dumo.com.digitalbank.settings.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class TransactionPoints(
    @field:SerializedName("status")
    var status: String = "",
    @field:SerializedName("message")
    var message: String = "",
    @field:SerializedName("total_transactions")
    var totalTransactions: Int = 0,
    @field:SerializedName("meta")
    var meta: Meta = Meta(),
    @field:SerializedName("data")
    var data: ArrayList<Data> = arrayListOf()
) {
    @Keep
    data class Meta(
        @field:SerializedName("perpage")
        var perpage: String = "",
        @field:SerializedName("total")
        var total: Int = 0,
        @field:SerializedName("page")
        var page: String = ""
    )

    @Keep
    data class Data(
        @field:SerializedName("id")
        var id: Int = 0,
        @field:SerializedName("transaction_points")
        var transactionPoints: Int = 0,
        @field:SerializedName("transaction_type")
        var transactionType: String = "",
        @field:SerializedName("remarks")
        var remarks: String = "",
        @field:SerializedName("transaction_time")
        var transactionTime: String = ""
    )
}
