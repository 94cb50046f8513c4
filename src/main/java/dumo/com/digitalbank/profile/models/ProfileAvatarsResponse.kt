package dumo.com.digitalbank.profile.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/** Avatars a user can pick on the edit-profile screen; the image is baseUrl + avtarName. */
@Keep
data class ProfileAvatarsResponse(
    @SerializedName("status")
    var status: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: ArrayList<Data> = ArrayList()
) {
    @Keep
    data class Data(
        @SerializedName("avtar_name")
        var avtarName: String? = "",
        @SerializedName("base_url")
        var baseUrl: String? = "",
        @Transient
        var isSelected: Boolean = false
    )
}
