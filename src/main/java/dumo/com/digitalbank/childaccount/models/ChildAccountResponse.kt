/*
 * Gson maps a JSON envelope onto these classes: a list of ChildMissionObject items, a message, a
 * success flag and a nested Meta block of counters and paging values. Every field has a default,
 * so the class has a no-argument constructor and any key missing from the JSON keeps its default.
 */
package dumo.com.digitalbank.childaccount.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.ChildMissionObject

@Keep
data class ChildAccountResponse(
    @SerializedName("data")
    var `data`: ArrayList<ChildMissionObject> = arrayListOf(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("meta")
    var meta: Meta = Meta(),
    @SerializedName("success")
    var success: Boolean = false
) {
    /**
     * An absent "meta" key leaves an empty Meta whose counts and paging values all read 0.
     */
    @Keep
    data class Meta(
        @SerializedName("auction_buffer")
        var auctionBuffer: Int = 0,
        @SerializedName("available_points")
        var availablePoints: Int = 0,
        @SerializedName("money_jar_points")
        var moneyJarPoints: Int = 0,
        @SerializedName("xp_balance")
        var xpBalance: Int = 0,
        @SerializedName("perpage")
        var perpage: Int = 0,
        @SerializedName("total")
        var total: Int = 0,
        @SerializedName("page")
        var page: Int = 0,
        @SerializedName("total_win")
        var totalWin: Int = 0,
        @SerializedName("total_lose")
        var totalLose: Int = 0
    )
}
