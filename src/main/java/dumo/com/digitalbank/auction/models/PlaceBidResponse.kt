package dumo.com.digitalbank.auction.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlaceBidResponse(
    @SerializedName("message")
    var message:String = "",

    @SerializedName("status")
    var status:String = "",

    @SerializedName("user_details")
    var userDetails:UserDetails? = UserDetails(),

    @SerializedName("auction_details")
    var auction_details:FirebaseAuctionResponse? = FirebaseAuctionResponse()

){
    @Keep
    data class UserDetails(
        @SerializedName("current_bal")
        var currentBal:Long? = 0L,

        @SerializedName("recommended_balance")
        var recommendedBalance:Int = 0,
    )
}
