/*
 * Models a JSON reply holding a message, a status and a payload with a challenge time, a current
 * score and a list of questions, each with its options and an optional attached file. Gson fills
 * the nested data classes by the names in @SerializedName, and @Keep stops code shrinking from
 * renaming or removing them, which would break that name matching.
 */
package dumo.com.digitalbank.arena.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is a var with a default, so an instance built in code starts with an empty Data,
 * empty strings and no questions.
 */
@Keep
data class QuestionBankResponse(
        @SerializedName("data")
        var data: Data = Data(),
        @SerializedName("message")
        var message: String = "",
        @SerializedName("status")
        var status: String = ""
) {
        @Keep
        data class Data(
                @SerializedName("challenge_time")
                var challengeTime: Int = 0,
                @SerializedName("current_score")
                var currentScore: Int = 0,
                @SerializedName("questions")
                var questions: List<Question> = listOf()
        ) {
                @Keep
                data class Question(
                        @SerializedName("attached_files")
                        var attachedFiles: AttachedFiles?,
                        @SerializedName("base_url")
                        var baseUrl: String = "",
                        @SerializedName("media_id")
                        var mediaId: String = "",
                        @SerializedName("url_type")
                        var urlType: Int = 0,
                        @SerializedName("in_draft")
                        var inDraft: Int = 0,
                        @SerializedName("is_challenger_passes")
                        var isChallengerPasses: Int = 0,
                        @SerializedName("is_opponent_passes")
                        var isOpponentPasses: Int = 0,
                        @SerializedName("link")
                        var link: String = "",
                        @SerializedName("link_type")
                        var linkType: Int = 0,
                        @SerializedName("options")
                        var options: List<Option> = listOf(),
                        @SerializedName("question_type")
                        var questionType: Int = 0,
                        @SerializedName("single_selection")
                        var singleSelection: Int = 0,
                        @SerializedName("task_id")
                        var taskId: Int = 0,
                        @SerializedName("task_name")
                        var taskName: String = "",
                        @SerializedName("time_taken")
                        var timeTaken: Int = 0,
                        var selectedOptionId: String = "",
                ) {
                        // original may be null even though its default is an empty string, so
                        // readers must check for both.
                        @Keep
                        data class AttachedFiles(
                                @SerializedName("original")
                                var original: String? = ""
                        )

                        // isSelected has no @SerializedName and is a var, so it can be changed
                        // after parsing without touching the mapped JSON names.
                        @Keep
                        data class Option(
                            @SerializedName("label")
                            var label: String = "",
                            @SerializedName("option_id")
                            var optionId: Int = 0,
                            var isSelected: Boolean = false,
                        )
                }
        }
}
