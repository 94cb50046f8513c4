package dumo.com.digitalbank.arena.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Result of submitting one arena answer (challenge_submit 2) or the last one (1): whether it was right and the score so far. */
@Keep
data class SubmitQuestionResponseBean(
    @SerializedName("status")
    var status: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: Data? = null
) {
    @Keep
    data class Data(
        @SerializedName("is_correct")
        var isCorrect: Int = 0,
        @SerializedName("current_score")
        var currentScore: Int = 0
    )
}
