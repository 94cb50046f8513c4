/*
 * Models a server response: message, status and title, plus a nested Data holding a money jar
 * balance, collected price, a mission list, an alert flag and a fast track object. Each field is
 * mapped through FieldAlias to its key, with defaults for absent fields.
 */
package dumo.com.digitalbank.fasttrack.models

import androidx.annotation.Keep
import app.annotations.FieldAlias
import dumo.com.digitalbank.beans.ChildMissionObject

@Keep
data class FastTrackResponse(
	@FieldAlias("message") var message: String = "",
	@FieldAlias("status") var status: String = "",
	@FieldAlias("title") var title: String = "",
	@FieldAlias("data") var data: Data = Data()
) {
	@Keep
	data class Data(
		@FieldAlias("money_jar_balance") var moneyJarBalance: Int = 0,
		@FieldAlias("price_collected") var priceCollected: Int = 0,
		@FieldAlias("missions") var missions: ArrayList<ChildMissionObject> = ArrayList(),
		@FieldAlias("last_mission_claim_alerted") var lastMissionClaimAlerted: Boolean = false,
		@FieldAlias("fast_track") @Keep var fastTrack: FastTrack? = FastTrack()
	)
}
