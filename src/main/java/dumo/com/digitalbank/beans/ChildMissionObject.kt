package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChildMissionObject(
    @SerializedName("base_url")
    var baseUrl: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("logo")
    var logo: ProductImages = ProductImages(),
    @SerializedName("mission_id")
    var missionId: Int = 0,
    @SerializedName("mission_progress")
    var missionProgress: Int = 0,
    @SerializedName("mission_type_description")
    var missionTypeDescription: MissionTypeDescription = MissionTypeDescription(),
    @SerializedName("prize_details")
    var prizeDetails: PrizeDetails = PrizeDetails(),
    @SerializedName("prize_type")
    var prizeType: Int = 0,
    @SerializedName("reset")
    var reset: Int = 0,
    @SerializedName("reset_limit_value")
    var resetLimitValue: Int = 0,
    @SerializedName("target")
    var target: Int = 0,

    @SerializedName("progress_text")
    var progress_text: String = "",

    @SerializedName("is_claimable")
    var isClaimable: Boolean = false,
    @SerializedName("user_mission_id")
    var user_mission_id: String = "",
    @SerializedName("status")
    var status: Int = 0,

    // Has no alias annotation, unlike the other fields
    var isClaiming: Boolean = false


) {
    @Keep
    data class MissionTypeDescription(
        @SerializedName("description")
        var description: String = "",
        @SerializedName("event_type")
        var eventType: Int = 0,
        @SerializedName("label")
        var label: String = ""
    )

    @Keep
    data class PrizeDetails(
        @SerializedName("description")
        var description: String = "",
        @SerializedName("prize")
        var prize: Int = 0,
        @SerializedName("prize_base_url")
        var prizeBaseUrl: String = "",
        @SerializedName("prize_image")
        var prizeImage: ProductImages = ProductImages(),
        @SerializedName("prize_name")
        var prizeName: String = ""
    )
}
