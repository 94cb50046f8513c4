/*
 * Holds one mission entry as a mutable data class. Its scalar fields default to empty strings,
 * zero or false, and its nested values default to fresh MissionTypeDescription, PrizeDetails and
 * ProductImages instances, so no property is declared nullable. Each field except isClaiming
 * carries a FieldAlias with a snake_case key.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import app.annotations.FieldAlias

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. The
 * generated equals, hashCode and copy cover all sixteen properties, isClaiming included. Keep
 * stops code shrinking from removing or renaming the class.
 */
@Keep
data class ChildMissionObject(
    @FieldAlias("base_url")
    var baseUrl: String = "",
    @FieldAlias("description")
    var description: String = "",
    @FieldAlias("logo")
    var logo: ProductImages = ProductImages(),
    @FieldAlias("mission_id")
    var missionId: Int = 0,
    @FieldAlias("mission_progress")
    var missionProgress: Int = 0,
    @FieldAlias("mission_type_description")
    var missionTypeDescription: MissionTypeDescription = MissionTypeDescription(),
    @FieldAlias("prize_details")
    var prizeDetails: PrizeDetails = PrizeDetails(),
    @FieldAlias("prize_type")
    var prizeType: Int = 0,
    @FieldAlias("reset")
    var reset: Int = 0,
    @FieldAlias("reset_limit_value")
    var resetLimitValue: Int = 0,
    @FieldAlias("target")
    var target: Int = 0,

    @FieldAlias("progress_text")
    var progress_text: String = "",

    @FieldAlias("is_claimable")
    var isClaimable: Boolean = false,
    @FieldAlias("user_mission_id")
    var user_mission_id: String = "",
    @FieldAlias("status")
    var status: Int = 0,

    // Has no alias annotation, unlike the other fields
    var isClaiming: Boolean = false


) {
    /**
     * Type of the outer missionTypeDescription field; each instance starts with empty strings and
     * an eventType of 0.
     */
    @Keep
    data class MissionTypeDescription(
        @FieldAlias("description")
        var description: String = "",
        @FieldAlias("event_type")
        var eventType: Int = 0,
        @FieldAlias("label")
        var label: String = ""
    )

    /**
     * Type of the outer prizeDetails field; prizeImage uses ProductImages, the same type as the
     * outer logo field.
     */
    @Keep
    data class PrizeDetails(
        @FieldAlias("description")
        var description: String = "",
        @FieldAlias("prize")
        var prize: Int = 0,
        @FieldAlias("prize_base_url")
        var prizeBaseUrl: String = "",
        @FieldAlias("prize_image")
        var prizeImage: ProductImages = ProductImages(),
        @FieldAlias("prize_name")
        var prizeName: String = ""
    )
}
