package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import app.annotations.b_2
import java.util.ArrayList

@Keep
data class CountryListResponse(
    @Keep @b_2("status") val status: String = "",
    @Keep @b_2("message") val message: String = "",
    @Keep @b_2("total") val total: Int = 0,
    @Keep @b_2("data") val data: ArrayList<CountryListBean> = ArrayList()
) {
    @Keep
    data class CountryListBean(
        @Keep @b_2(value = "id") val id: String = "",
        @Keep @b_2(value = "country_name") val country_name: String? = "",
        @Keep @b_2(value = "country_code") val country_code: String? = "",
        @Keep var isSelected: Boolean = false

    )
}
