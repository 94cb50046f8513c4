/*
 * Holds a parsed history reply: transaction entries, chart data, paging metadata, message and
 * status text, and a transaction total, each bound to its JSON key.
 */
package dumo.com.digitalbank.history.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.ChildTransactionModel
import dumo.com.digitalbank.beans.GraphData
import dumo.com.digitalbank.beans.Meta
import java.util.ArrayList

/**
 * All parameters have defaults, so Gson gets a no-argument constructor and keys missing from the
 * JSON keep these values.
 */
@Keep
data class EarnSpendHistoryDataResponse(
    @SerializedName("data")
    var `data`: ArrayList<ChildTransactionModel> = arrayListOf(),
    @SerializedName("graph_data")
    var graphData: GraphData = GraphData(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("meta")
    var meta: Meta = Meta(),
    @SerializedName("status")
    var status: String = "",
    @SerializedName("total_transactions")
    var totalTransactions: Int = 0
)
