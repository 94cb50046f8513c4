/*
 * Holds a Long balance and a status string, each bound to its wire key through FieldAlias.
 */
package dumo.com.digitalbank.auction.models

import androidx.annotation.Keep
import app.annotations.FieldAlias

@Keep
data class UserBalanceResponse(
    @FieldAlias("balance")
    var balance:Long = 0,
    @FieldAlias("status")
    var status:String = "",
)
