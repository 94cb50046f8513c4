/*
 * Holds the parsed reply of an arena match history request: a list of match entries plus the
 * message, meta and status of the reply. Gson fills each field from the JSON key given in its
 * SerializedName. Every constructor parameter has a default, so Kotlin also emits a no-argument
 * constructor, and any key absent from the JSON keeps its empty or zero default.
 */
package dumo.com.digitalbank.arena.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.Meta

/**
 * Keep stops the shrinker from removing or renaming these classes, which the reflection-based Gson
 * mapping relies on.
 */
@Keep
data class ArenaHistoryResponse(
        @SerializedName("data")var data:ArrayList<Data> = ArrayList(),
        @SerializedName("message")var message:String = "",
        @SerializedName("meta")var meta:Meta = Meta(),
        @SerializedName("status")var status:String = ""){
    /**
     * One match entry pairs challenger and opponent values side by side. The last three flags have
     * no SerializedName, so Gson matches them by their Kotlin names and they stay false when
     * absent.
     */
    @Keep
    data class Data(@SerializedName("challenge_id") var challengeId:Int = 0,
                    @SerializedName("challenge_type") var challengeType:Int = 0,
                    @SerializedName("challenger_avtar") var challengerAvtar:String = "",
                    @SerializedName("challenger_id") var challengerId:Int = 0,
                    @SerializedName("challenger_name") var challengerName:String = "",
                    @SerializedName("challenger_points") var challengerPoints:Int = 0,
                    @SerializedName("challenger_score") var challengerScore:Int = 0,
                    @SerializedName("is_winner") var isWinner:Int = 0,
                    @SerializedName("opponent_avtar") var opponentAvtar:String = "",
                    @SerializedName("opponent_id") var opponentId:Int = 0,
                    @SerializedName("opponent_name") var opponentName:String = "",
                    @SerializedName("opponent_points") var opponentPoints:Int = 0,
                    @SerializedName("opponent_score") var opponentScore:Int = 0,
                    @SerializedName("start_on") var startOn:String = "",
                    @SerializedName("status") var status:Int = 0,
                    @SerializedName("opponent_points_as_string")var opponentPointsAsString:String = "",
                    @SerializedName("challenger_points_as_string")var challengerPointsAsString:String = "",
                    @SerializedName("status_message")var statusMessage:String = "",
                    @SerializedName("status_as_string")var statusAsString:String = "",
                    var showingStatistics:Boolean = false,
                    var playMatch:Boolean = false,
                    var rejectMatch:Boolean = false)
}
