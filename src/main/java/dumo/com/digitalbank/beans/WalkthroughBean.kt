/*
 * Wraps a list of walkthrough URL strings under the JSON key data.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * data is nullable, so an explicit JSON null replaces its default.
 */
@Keep
data class WalkthroughBean(
        @SerializedName("data")
        var data: WalkthroughData? = WalkthroughData()
) {

    @Keep
    data class WalkthroughData(
            @SerializedName("WalkthroughUrls")
            var walkthroughUrls: ArrayList<String> = arrayListOf()
    )

}
