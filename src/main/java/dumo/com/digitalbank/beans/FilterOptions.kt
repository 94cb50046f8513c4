/*
 * Holds one filter option with its value, its title and whether it is selected.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep

@Keep
data class FilterOptions(
        @Keep
        var value: String = "",
        @Keep
       var title: String = "",
       @Keep
       var isSelected: Boolean = false

)
