/*
 * Gson model for a JSON response holding a status, a message and a data object with a category and
 * a game, whose poster, screens and thumbnail each carry image URLs at several sizes. Every
 * property has a default, so Kotlin builds a no-argument constructor; Gson uses it, and a key
 * missing from the JSON keeps its default, while an explicit JSON null still sets null.
 */
package dumo.com.digitalbank.game.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the shrinker from removing or renaming these classes and fields, which Gson reads by
 * reflection.
 */
@Keep
data class AssessmentDetailResponseBean(
    @SerializedName("data") var `data`: Data? = Data(),
    @SerializedName("message") var message: String? = "",
    @SerializedName("status") var status: String? = ""
) {
    @Keep
    data class Data(
        @SerializedName("category") var category: Category? = Category(),
        @SerializedName("game") var game: Game? = Game()
    ) {
        @Keep
        data class Category(
            @SerializedName("color") var color: String? = "",
            @SerializedName("name") var name: String? = ""
        )

        /**
         * A missing number stays 0, so 0 cannot be told apart from an absent key. Gson skips
         * Kotlin's null checks, so screens can still become null if the JSON sends null for it.
         */
        @Keep
        data class Game(
            @SerializedName("description") var description: String? = "",
            @SerializedName("game_url") var gameUrl: String? = "",
            @SerializedName("id") var id: Int? = 0,
            @SerializedName("next_level_point") var nextLevelPoint: Int? = 0,
            @SerializedName("poster") var poster: Poster? = Poster(),
            @SerializedName("previous_point") var previousPoint: Int? = 0,
            @SerializedName("screens") var screens: ArrayList<Screen> = arrayListOf(),
            @SerializedName("slug") var slug: String? = "",
            @SerializedName("thumbnail") var thumbnail: Thumbnail? = Thumbnail(),
            @SerializedName("title") var title: String? = "",
            @SerializedName("total_players") var totalPlayers: Int? = 0,
            @SerializedName("uuid") var uuid: String? = ""
        ) {
            /**
             * The property x150 maps the key 340X150, so the property name keeps only the height.
             */
            @Keep
            data class Poster(
                @SerializedName("original") var original: String? = "",
                @SerializedName("340X150") var x150: String? = "",
                @SerializedName("400X200") var x200: String? = "",
                @SerializedName("400X300") var x300: String? = "",
                @SerializedName("400X310") var x310: String? = ""
            )

            /**
             * Each element of the game's screens list has the same five keys as Poster.
             */
            @Keep
            data class Screen(
                @SerializedName("original") var original: String? = "",
                @SerializedName("340X150") var x150: String? = "",
                @SerializedName("400X200") var x200: String? = "",
                @SerializedName("400X300") var x300: String? = "",
                @SerializedName("400X310") var x310: String? = ""
            )

            @Keep
            data class Thumbnail(
                @SerializedName("original") var original: String? = "",
                @SerializedName("340X150") var x150: String? = "",
                @SerializedName("400X200") var x200: String? = "",
                @SerializedName("400X300") var x300: String? = "",
                @SerializedName("400X310") var x310: String? = ""
            )
        }
    }
}
