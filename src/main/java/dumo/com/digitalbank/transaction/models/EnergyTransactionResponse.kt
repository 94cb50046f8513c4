package dumo.com.digitalbank.transaction.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/** Page of energy credits and debits; next_page_url is empty on the last page. */
@Keep
data class EnergyTransactionResponse(
    @SerializedName("status")
    var status: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("next_page_url")
    var nextPageUrl: String? = "",
    @SerializedName("data")
    var data: ArrayList<Data>? = ArrayList()
) {
    @Keep
    data class Data(
        @SerializedName("remarks")
        var remarks: String? = "",
        @SerializedName("transaction_time")
        var transactionTime: String? = "",
        @SerializedName("transaction_points")
        var transactionPoints: Int = 0,
        @SerializedName("transaction_type")
        var transactionType: String? = ""
    )
}
