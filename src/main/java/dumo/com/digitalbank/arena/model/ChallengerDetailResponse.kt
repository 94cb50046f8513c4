/*
 * Models the JSON body of a challenge-detail reply so Gson can read it by reflection. An outer
 * status and message wrap a Data object, which holds the prize, a base URL and one analytics block
 * for each side of the match. Every property has a default, so Kotlin generates a no-argument
 * constructor; Gson uses it, and keys missing from the JSON keep those defaults. @SerializedName
 * ties each snake_case key to its property, so a property can be renamed freely but a key string
 * cannot.
 */
package dumo.com.digitalbank.arena.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChallengerDetailResponse(
    @SerializedName("data") var `data`: Data = Data(),
    @SerializedName("message") var message: String = "",
    @SerializedName("status") var status: String = ""
) {
    @Keep
    data class Data(
        @SerializedName("base_url") var baseUrl: String = "",
        @SerializedName("challenge_prize") var challengePrize: String = "",
        @SerializedName("challenger_analytics") var challengerAnalytics: ChallengerAnalytics = ChallengerAnalytics(),
        @SerializedName("opponent_analytics") var opponentAnalytics: OpponentAnalytics = OpponentAnalytics()
    ) {
        /**
         * Holds the challenger's totals plus xp_points and energy_points, which the opponent block
         * lacks; the losing percentage is a Double, while the winning percentage is an Int.
         */
        @Keep
        data class ChallengerAnalytics(
            @SerializedName("best_time") var bestTime: Int = 0,
            @SerializedName("challenger_avtar") var challengerAvtar: String = "",
            @SerializedName("challenger_avtar_label") var challengerAvtarLabel: String = "",
            @SerializedName("challenger_country_code") var challengerCountryCode: String = "",
            @SerializedName("challenger_id") var challengerId: Int = 0,
            @SerializedName("challenger_name") var challengerName: String = "",
            @SerializedName("over_all_losing_percentage") var overAllLosingPercentage: Double = 0.0,
            @SerializedName("over_all_winning_percentage") var overAllWinningPercentage: Int = 0,
            @SerializedName("statistics") var statistics: List<Statistic> = listOf(),
            @SerializedName("total_draw") var totalDraw: Int = 0,
            @SerializedName("total_lose") var totalLose: Int = 0,
            @SerializedName("total_matches") var totalMatches: Int = 0,
            @SerializedName("total_win") var totalWin: Int = 0,
            @SerializedName("xp_points") var xpPoints: Int = 0,
            @SerializedName("energy_points") var energyPoints: Int = 0
        ) {
            /**
             * Each entry pairs a day number with the points scored on it.
             */
            @Keep
            data class Statistic(
                @SerializedName("day") var day: Int = 0,
                @SerializedName("points") var points: Int = 0
            )
        }

        @Keep
        data class OpponentAnalytics(
            @SerializedName("best_time") var bestTime: Int = 0,
            @SerializedName("opponent_avtar") var opponentAvtar: String = "",
            @SerializedName("opponent_avtar_label") var opponentAvtarLabel: String = "",
            @SerializedName("opponent_country_code") var opponentCountryCode: String = "",
            @SerializedName("opponent_id") var opponentId: Int = 0,
            @SerializedName("opponent_name") var opponentName: String = "",
            @SerializedName("over_all_losing_percentage") var overAllLosingPercentage: Double = 0.0,
            @SerializedName("over_all_winning_percentage") var overAllWinningPercentage: Int = 0,
            @SerializedName("statistics") var statistics: List<Statistic> = listOf(),
            @SerializedName("total_draw") var totalDraw: Int = 0,
            @SerializedName("total_lose") var totalLose: Int = 0,
            @SerializedName("total_matches") var totalMatches: Int = 0,
            @SerializedName("total_win") var totalWin: Int = 0
        ) {
            /**
             * This is a separate type from the challenger's Statistic despite having the same
             * shape, so a list of one cannot be assigned to the other without mapping.
             */
            @Keep
            data class Statistic(
                @SerializedName("day") var day: Int = 0,
                @SerializedName("points") var points: Int = 0
            )
        }
    }
}
