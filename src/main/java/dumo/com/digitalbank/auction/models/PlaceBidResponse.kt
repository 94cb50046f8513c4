/*
 * Holds a message, a status and nullable user and auction details, with each property bound to its
 * wire key through FieldAlias.
 */
package dumo.com.digitalbank.auction.models

import androidx.annotation.Keep
import app.annotations.FieldAlias

@Keep
data class PlaceBidResponse(
    @FieldAlias("message")
    var message:String = "",

    @FieldAlias("status")
    var status:String = "",

    @FieldAlias("user_details")
    var userDetails:UserDetails? = UserDetails(),

    @FieldAlias("auction_details")
    var auction_details:FirebaseAuctionResponse? = FirebaseAuctionResponse()

){
    /**
     * Nested user part, where currentBal is a nullable Long and recommendedBalance is a plain Int
     * that defaults to 0.
     */
    @Keep
    data class UserDetails(
        @FieldAlias("current_bal")
        var currentBal:Long? = 0L,

        @FieldAlias("recommended_balance")
        var recommendedBalance:Int = 0,
    )
}
