/*
 * Maps a JSON error body with error text, a message and a numeric code, each of them nullable.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ErrorResponse(
    @SerializedName("error") @Keep var error: String? = "",
    @SerializedName("message") @Keep var message: String? = "",
    @SerializedName("code") @Keep var code: Int? = 0
)
