/*
 * Holds a general server reply as a read-only Gson model. Each property is filled from the JSON
 * key named in its SerializedName annotation, and any key the reply leaves out keeps its default
 * of an empty string, zero or false.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep on the class and on each property stops R8 or ProGuard from renaming or removing them,
 * which Gson's reflection needs in order to match JSON keys.
 */
@Keep
data class GeneralResponseBean(@SerializedName("status")
                               @Keep
                               val status: String = "",

                               @SerializedName("message")
                               @Keep
                               val message: String = "",

                               @SerializedName("title")
                               @Keep
                               val title: String = "",

                               @SerializedName("user_balance")
                               @Keep
                               val user_balance: Int = 0,

                               @SerializedName("verify_otp")
                               @Keep
                               val verify_otp: String = "",

                               @SerializedName("next_recharge_time")
                               @Keep
                               val next_recharge_time: Long = 0,

                               @SerializedName("flagNewDashboard")
                               @Keep
                               val flagNewDashboard: Boolean = false)
