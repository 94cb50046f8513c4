/*
 * Holds a match-statistics reply parsed by Gson: the two players' analytics, a summary of the
 * challenge, a per-task list of score and time entries, and message and status strings. Gson fills
 * the fields by reflection using the @SerializedName keys, so the Kotlin property names can change
 * freely while the JSON keys cannot. Every property has a default, which lets Kotlin emit a
 * parameterless constructor that Gson can call, so keys missing from the JSON keep these defaults.
 */
package dumo.com.digitalbank.arena.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MatchStatisticsResponse(
    @SerializedName("challenger_analytics")
    var challengerAnalytics: ChallengerAnalytics = ChallengerAnalytics(),
    @SerializedName("data")
    var `data`: Data = Data(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("opponent_analytics")
    var opponentAnalytics: OpponentAnalytics = OpponentAnalytics(),
    @SerializedName("score_and_time")
    var scoreAndTime: List<ScoreAndTime> = emptyList(),
    @SerializedName("status")
    var status: String = ""
) {

    /**
     * Mirrors OpponentAnalytics under challenger-prefixed keys, while the overall and total keys
     * are the same in both; losing percentage is read as a Double but winning percentage as an
     * Int, so the two may need different formatting when shown.
     */
    @Keep
    data class ChallengerAnalytics(
        @SerializedName("challenger_avtar")
        var challengerAvtar: String = "",
        @SerializedName("challenger_avtar_label")
        var challengerAvtarLabel: String = "",
        @SerializedName("challenger_correct_percentage")
        var challengerCorrectPercentage: Int = 0,
        @SerializedName("challenger_id")
        var challengerId: Int = 0,
        @SerializedName("challenger_name")
        var challengerName: String = "",
        @SerializedName("challenger_point")
        var challengerPoint: Int = 0,
        @SerializedName("challenger_score")
        var challengerScore: Int = 0,
        @SerializedName("challenger_time_taken")
        var challengerTimeTaken: String = "",
        @SerializedName("over_all_losing_percentage")
        var overAllLosingPercentage: Double = 0.0,
        @SerializedName("over_all_winning_percentage")
        var overAllWinningPercentage: Int = 0,
        @SerializedName("total_draw")
        var totalDraw: Int = 0,
        @SerializedName("total_lose")
        var totalLose: Int = 0,
        @SerializedName("total_matches")
        var totalMatches: Int = 0,
        @SerializedName("total_win")
        var totalWin: Int = 0,
        @SerializedName("xp_points")
        var xpPoints: Int = 0
    )

    /**
     * The is_challenger and is_winner flags are read as integers, not booleans, so callers compare
     * them against numbers.
     */
    @Keep
    data class Data(
        @SerializedName("challenge_id")
        var challengeId: Int = 0,
        @SerializedName("challenge_type")
        var challengeType: Int = 0,
        @SerializedName("is_challenger")
        var isChallenger: Int = 0,
        @SerializedName("is_winner")
        var isWinner: Int = 0,
        @SerializedName("questions_in_challenge")
        var questionsInChallenge: Int = 0
    )

    /**
     * The correct-percentage key is spelled oppenent_correct_percentage, unlike the other opponent
     * keys; it must match the server's key exactly, or the value stays at its default of 0.
     */
    @Keep
    data class OpponentAnalytics(
        @SerializedName("oppenent_correct_percentage")
        var oppenentCorrectPercentage: Int = 0,
        @SerializedName("opponent_avtar")
        var opponentAvtar: String = "",
        @SerializedName("opponent_avtar_label")
        var opponentAvtarLabel: String = "",
        @SerializedName("opponent_id")
        var opponentId: Int = 0,
        @SerializedName("opponent_name")
        var opponentName: String = "",
        @SerializedName("opponent_points")
        var opponentPoints: Int = 0,
        @SerializedName("opponent_score")
        var opponentScore: Int = 0,
        @SerializedName("opponent_time_taken")
        var opponentTimeTaken: String = "",
        @SerializedName("over_all_losing_percentage")
        var overAllLosingPercentage: Double = 0.0,
        @SerializedName("over_all_winning_percentage")
        var overAllWinningPercentage: Int = 0,
        @SerializedName("total_draw")
        var totalDraw: Int = 0,
        @SerializedName("total_lose")
        var totalLose: Int = 0,
        @SerializedName("total_matches")
        var totalMatches: Int = 0,
        @SerializedName("total_win")
        var totalWin: Int = 0,
        @SerializedName("xp_points")
        var xpPoints: Int = 0
    )

    /**
     * Each entry in scoreAndTime covers one task; timeTaken here is an Int, whereas the per-player
     * analytics carry time taken as a String.
     */
    @Keep
    data class ScoreAndTime(
        @SerializedName("is_winner")
        var isWinner: Int = 0,
        @SerializedName("task_id")
        var taskId: Int = 0,
        @SerializedName("time_taken")
        var timeTaken: Int = 0
    )
}
