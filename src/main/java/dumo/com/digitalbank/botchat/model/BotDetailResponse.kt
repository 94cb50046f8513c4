/*
 * Maps the JSON body of an avatar detail reply onto Kotlin objects through Gson, with status and
 * message wrapping one AvatarDetails that nests faces, interests and superpowers. Keys bind to
 * backing fields, and @Keep keeps these classes through shrinking. Since every parameter has a
 * default, a missing key keeps its default, while an explicit JSON null still yields null.
 */
package dumo.com.digitalbank.botchat.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BotDetailResponse(
	@field:SerializedName("data")
	var data: AvatarDetails? = AvatarDetails(),

	@field:SerializedName("message")
	var message: String? = "",

	@field:SerializedName("status")
	var status: String? = ""
) {
	/**
	 * Both lists hold nullable elements, so a null inside a JSON array survives parsing and
	 * readers must skip it.
	 */
	@Keep
	data class AvatarDetails(
		@field:SerializedName("avatar_description")
		var avatarDescription: String? = "",

		@field:SerializedName("avatar_faces")
		var avatarFaces: AvatarFaces? = AvatarFaces(),

		@field:SerializedName("avatar_name")
		var avatarName: String? = "",

		@field:SerializedName("id")
		var id: Int? = 0,

		@field:SerializedName("interests")
		var interests: ArrayList<Interest?>? = ArrayList(),

		@field:SerializedName("persona_type")
		var personaType: String? = "",

		@field:SerializedName("superpowers")
		var superpowers: ArrayList<Superpower?>? = ArrayList()

	) {
		@Keep
		data class AvatarFaces(

			@field:SerializedName("face")
			var face: String? = "",

			@field:SerializedName("face1")
			var face1: String? = "",

			@field:SerializedName("face2")
			var face2: String? = "",

			@field:SerializedName("face3")
			var face3: String? = ""
		)

		@Keep
		data class Interest(

			@field:SerializedName("index")
			var index: Int? = 0,

			@field:SerializedName("interest_description")
			var interestDescription: String? = "",

			@field:SerializedName("interest_thumbnail")
			var interestThumbnail: String? = "",

			@field:SerializedName("interest_title")
			var interestTitle: String? = ""
		)

		/**
		 * Lock state and unlock points are taken as sent, and nothing here ties isLocked to
		 * pointsToUnlockPower.
		 */
		@Keep
		data class Superpower(

			@field:SerializedName("index")
			var index: Int? = 0,

			@field:SerializedName("is_locked")
			var isLocked: Boolean? = false,

			@field:SerializedName("points_to_unlock_power")
			var pointsToUnlockPower: Int? = 0,

			@field:SerializedName("power_description")
			var powerDescription: String? = "",

			@field:SerializedName("power_image")
			var powerImage: String? = "",

			@field:SerializedName("power_title")
			var powerTitle: String? = ""
		)
	}
}
