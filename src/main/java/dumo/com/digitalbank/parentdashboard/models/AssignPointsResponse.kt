/*
 * Holds the result of assigning points: the current balance, two histories, a message and a
 * status, all strings that default to empty.
 */
package dumo.com.digitalbank.parentdashboard.models

import androidx.annotation.Keep
import app.annotations.FieldAlias

/**
 * Keep asks R8 to leave this class and its members unstripped.
 */
@Keep
data class AssignPointsResponse(
    @FieldAlias("current_bal")
    var currentBal: String = "",
    @FieldAlias("disbursed_history")
    var disbursedHistory: String ="",
    @FieldAlias("message")
    var message: String ="",
    @FieldAlias("status")
    var status: String = "",
    @FieldAlias("subscription_history")
    var subscriptionHistory: String ="",
)
