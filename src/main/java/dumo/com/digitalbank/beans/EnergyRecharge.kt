/*
 * Models an energy recharge response with a status, a message and a nested block holding points,
 * the next recharge time and a recharged flag.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EnergyRecharge(
    @field:SerializedName("status") var status: String = "",
    @field:SerializedName("data") var data: Data = Data(),
    @field:SerializedName("message") var message: String = ""
) {
    /**
     * Every parameter has a default, so values of zero and false remain when the response leaves
     * out these keys.
     */
    @Keep
    data class Data(
        @field:SerializedName("energy_points") var energyPoints: Int = 0,
        @field:SerializedName("next_recharge_time") var nextRechargeTime: Long = 0,
        @field:SerializedName("recharged") var recharged: Boolean = false
    )
}
