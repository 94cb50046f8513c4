/*
 * Holds a paged list of point transactions: status, message, a total count, a Meta block with
 * paging values and a list of Data rows, with each property tagged by a FieldAlias key.
 */
package dumo.com.digitalbank.settings.models

import androidx.annotation.Keep
import app.annotations.FieldAlias
import java.util.ArrayList

@Keep
data class TransactionPoints(
    @field:FieldAlias("status")
    var status: String = "",
    @field:FieldAlias("message")
    var message: String = "",
    @field:FieldAlias("total_transactions")
    var totalTransactions: Int = 0,
    @field:FieldAlias("meta")
    var meta: Meta = Meta(),
    @field:FieldAlias("data")
    var data: ArrayList<Data> = arrayListOf()
) {
    /**
     * Paging values: perpage and page are kept as strings while total is an Int, so callers must
     * convert them before doing arithmetic.
     */
    @Keep
    data class Meta(
        @field:FieldAlias("perpage")
        var perpage: String = "",
        @field:FieldAlias("total")
        var total: Int = 0,
        @field:FieldAlias("page")
        var page: String = ""
    )

    /**
     * One transaction row; transactionTime is kept as a raw string.
     */
    @Keep
    data class Data(
        @field:FieldAlias("id")
        var id: Int = 0,
        @field:FieldAlias("transaction_points")
        var transactionPoints: Int = 0,
        @field:FieldAlias("transaction_type")
        var transactionType: String = "",
        @field:FieldAlias("remarks")
        var remarks: String = "",
        @field:FieldAlias("transaction_time")
        var transactionTime: String = ""
    )
}
