/*
 * Wraps a country list reply, holding status, message and total alongside a data list of
 * CountryListBean entries that each map to their own JSON keys.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class CountryListResponse(
    @Keep @SerializedName("status") val status: String = "",
    @Keep @SerializedName("message") val message: String = "",
    @Keep @SerializedName("total") val total: Int = 0,
    @Keep @SerializedName("data") val data: ArrayList<CountryListBean> = ArrayList()
) {
    /**
     * isSelected has no SerializedName, so Gson matches it by field name, and it stays false when
     * that key is absent.
     */
    @Keep
    data class CountryListBean(
        @Keep @SerializedName(value = "id") val id: String = "",
        @Keep @SerializedName(value = "country_name") val country_name: String? = "",
        @Keep @SerializedName(value = "country_code") val country_code: String? = "",
        @Keep var isSelected: Boolean = false

    )
}
