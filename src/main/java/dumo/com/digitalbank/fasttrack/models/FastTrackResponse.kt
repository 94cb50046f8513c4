package dumo.com.digitalbank.fasttrack.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.ChildMissionObject

@Keep
data class FastTrackResponse(
	@SerializedName("message") var message: String = "",
	@SerializedName("status") var status: String = "",
	@SerializedName("title") var title: String = "",
	@SerializedName("data") var data: Data = Data()
) {
	@Keep
	data class Data(
		@SerializedName("money_jar_balance") var moneyJarBalance: Int = 0,
		@SerializedName("price_collected") var priceCollected: Int = 0,
		@SerializedName("missions") var missions: ArrayList<ChildMissionObject> = ArrayList(),
		@SerializedName("last_mission_claim_alerted") var lastMissionClaimAlerted: Boolean = false,
		@SerializedName("fast_track") @Keep var fastTrack: FastTrack? = FastTrack()
	)
}
