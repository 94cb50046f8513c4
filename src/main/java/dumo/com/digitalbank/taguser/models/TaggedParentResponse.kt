package dumo.com.digitalbank.taguser.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TaggedParentResponse(
    @field:SerializedName("message")
    var message: String = "",
    @field:SerializedName("parent_data")
    var parentData: ArrayList<ParentData> = arrayListOf(),
    @field:SerializedName("status")
    var status: String = ""
) {
    @Keep
    data class ParentData(
        @field:SerializedName("avtar")
        var avtar: String = "",
        @field:SerializedName("email")
        var email: String = "",
        @field:SerializedName("id")
        var id: Int = 0,
        @field:SerializedName("mobile")
        var mobile: String = "",
        @field:SerializedName("name")
        var name: String? = "",
        @field:SerializedName("request_status")
        var requestStatus: String = "",
        @field:SerializedName("request_type")
        var requestType: String = "",
        @field:SerializedName("resend_allowed")
        var resendAllowed: String = "",
        @field:SerializedName("status_message")
        var statusMessage: String = "",
        @field:SerializedName("user_name")
        var userName: String = "",
        var isRequesting: Boolean = false,
        var isReSending: Boolean = false,
        var isUnTagging: Boolean = false
    )
}
