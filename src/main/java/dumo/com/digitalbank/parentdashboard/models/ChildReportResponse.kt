package dumo.com.digitalbank.parentdashboard.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.ChildTransactionModel
import dumo.com.digitalbank.beans.GraphData
import dumo.com.digitalbank.beans.Meta
import dumo.com.digitalbank.beans.WishlistProducts
import java.util.ArrayList

/** A child's money behaviour report for the parent (api/v4/child/report.json): chart data, wishlist and activity. */
@Keep
data class ChildReportResponse(
    @SerializedName("status")
    var status: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("meta")
    var meta: Meta = Meta(),
    @SerializedName("data")
    var data: Data = Data()
) {
    @Keep
    data class Data(
        @SerializedName("graph_data")
        var graphData: GraphData? = null,
        @SerializedName("child_wishlist")
        var childWishlist: ArrayList<WishlistProducts>? = ArrayList(),
        @SerializedName("child_activity")
        var childActivity: ArrayList<ChildTransactionModel>? = ArrayList()
    )
}
