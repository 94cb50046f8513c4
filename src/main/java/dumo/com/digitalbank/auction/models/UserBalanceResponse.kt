package dumo.com.digitalbank.auction.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserBalanceResponse(
    @SerializedName("balance")
    var balance:Long = 0,
    @SerializedName("status")
    var status:String = "",
)
