/*
 * Carries a child's activity as ChildTransactionModel entries, with message, status and a Meta,
 * each defaulting to empty or a new instance.
 */
package dumo.com.digitalbank.parentdashboard.models

import androidx.annotation.Keep
import app.annotations.FieldAlias
import dumo.com.digitalbank.beans.ChildTransactionModel
import dumo.com.digitalbank.beans.Meta

/**
 * Keep preserves the class through R8 shrinking.
 */
@Keep
data class ChildActivityResponse(
    @FieldAlias("data")
    var `data`: ArrayList<ChildTransactionModel> = arrayListOf(),
    @FieldAlias("message")
    var message: String = "",
    @FieldAlias("meta")
    var meta: Meta = Meta(),
    @FieldAlias("status")
    var status: String = ""
)
