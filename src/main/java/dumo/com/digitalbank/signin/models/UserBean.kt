/*
 * Maps a sign-in JSON response onto Kotlin objects for Gson: a list of LoginDataBean entries, a
 * nested success object holding a token, status and error text, an app version and a link.
 */
package dumo.com.digitalbank.signin.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.LoginDataBean

@Keep
data class UserBean(
    @SerializedName("data") var data: ArrayList<LoginDataBean> = arrayListOf(),
    @SerializedName("success") var success: LoginSuccessBean = LoginSuccessBean(),
    @SerializedName("deal") var deal: Int = 0,
    @SerializedName("message") @Keep val message: String = "",
    @SerializedName("status") @Keep val status: String = "",
    @SerializedName("error") @Keep val error: String? = "",
    @SerializedName("app_version") var appVersion: String = "",
    @SerializedName("kindergarten_link") var kindergartenLink: String? = ""
) {
    /**
     * Read from the "success" object; both fields default to an empty string, so an absent key
     * leaves empty text rather than null.
     */
    @Keep
    data class LoginSuccessBean(
        @SerializedName("message") var message: String = "",
        @SerializedName("token") var token: String = ""
    )
}
