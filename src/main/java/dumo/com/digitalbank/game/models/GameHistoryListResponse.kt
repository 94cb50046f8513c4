package dumo.com.digitalbank.game.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.Meta
import dumo.com.digitalbank.beans.ProductImages
import java.util.ArrayList

/** Game lessons of the child (ongoing or new), each opening GameDetailsActivity by gameId. */
@Keep
data class GameHistoryListResponse(
    @SerializedName("data")
    var data: ArrayList<Data> = ArrayList(),
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("meta")
    var meta: Meta? = Meta(),
    @SerializedName("status")
    var status: String? = ""
) {

    @Keep
    data class Data(
        @SerializedName("game_id")
        var gameId: String? = "",
        @SerializedName("title")
        var title: String? = "",
        @SerializedName("thumbnail")
        var thumbnail: ProductImages? = ProductImages()
    )
}
