/*
 * Pairs a filter name with its list of options.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class FilterModel(
        @Keep
        var filterName: String = "",
        @Keep
        var options: ArrayList<FilterOptions> = ArrayList()
)
