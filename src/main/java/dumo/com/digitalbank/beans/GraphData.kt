/*
 * Holds credit and debit point totals for three months. Gson parses it from an object whose
 * current_month, last_month and previous_month keys each hold a name and two float totals.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each month starts as an empty instance, so a reply with no entry for a month still gives a
 * non-null object with a blank name and zero totals.
 */
@Keep
data class GraphData (

    @SerializedName("current_month")
    var currentMonth : CurrentMonth = CurrentMonth(),

    @SerializedName("last_month")
    var lastMonth: LastMonth = LastMonth(),

    @SerializedName("previous_month")
    var previousMonth: PreviousMonth = PreviousMonth()
) {
    /**
     * The three nested classes have the same fields but are separate types, one for each month
     * property.
     */
    @Keep
    data class CurrentMonth(

        @SerializedName("name")
        var name : String = "",

        @SerializedName("total_credit_points")
        var totalCreditPoints : Float = 0f,

        @SerializedName("total_debit_points")
        var totalDebitPoints : Float = 0f
    )

    @Keep
    data class LastMonth(

        @SerializedName("name")
        var name : String = "",

        @SerializedName("total_credit_points")
        var totalCreditPoints : Float = 0f,

        @SerializedName("total_debit_points")
        var totalDebitPoints : Float = 0f
    )

    /**
     * Its fields are var, like the other two, so totals can be changed after parsing.
     */
    @Keep
    data class PreviousMonth(

        @SerializedName("name")
        var name : String = "",

        @SerializedName("total_credit_points")
        var totalCreditPoints : Float = 0f,

        @SerializedName("total_debit_points")
        var totalDebitPoints : Float = 0f
    )
}
