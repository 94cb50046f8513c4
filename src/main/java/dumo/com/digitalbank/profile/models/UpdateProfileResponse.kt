package dumo.com.digitalbank.profile.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.LoginDataBean

/** The signed-in user's profile as the server now holds it (same fields as the login data). */
@Keep
data class UpdateProfileResponse(
    @SerializedName("status")
    var status: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: LoginDataBean? = null
)
