/*
 * Gson model for a practice list response: an envelope with data, message, meta and status, whose
 * data list holds one Data entry per practice item. @Keep keeps the classes and fields under
 * shrinking so the SerializedName bindings still resolve.
 */
package dumo.com.digitalbank.game.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.Meta
import dumo.com.digitalbank.beans.ProductImages
import java.util.ArrayList

@Keep
data class PracticeListResponseBean(

    @SerializedName("data")
    var data: ArrayList<Data> = ArrayList(),
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("meta")
    var meta: Meta? = Meta(),
    @SerializedName("status")
    var status: String? = ""
) {

    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson starts
     * from these defaults. A key sent as explicit null still sets the field to null.
     */
    @Keep
    data class Data(
        @SerializedName("game_category_id")
        var gameCategoryId: Int? = 0,
        @SerializedName("game_id")
        var gameId: String? = "",
        @SerializedName("id")
        var id: Int? = 0,
        @SerializedName("play_status")
        var playStatus: Int? = 0,
        @SerializedName("thumbnail")
        var thumbnail: ProductImages? = ProductImages(),
        @SerializedName("title")
        var title: String? = "",
        @SerializedName("type")
        var type: Int? = 0,
        @SerializedName("type_title")
        var typeTitle: String? = ""
    )
}
