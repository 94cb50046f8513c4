/*
 * Models a response that carries a message, a status and a list of parent records, with each field
 * mapped from a snake_case key through FieldAlias. Every field has a default, so a key that is
 * absent leaves an empty string, zero or an empty list.
 */
package dumo.com.digitalbank.taguser.models

import androidx.annotation.Keep
import app.annotations.FieldAlias

@Keep
data class TaggedParentResponse(
    @field:FieldAlias("message")
    var message: String = "",
    @field:FieldAlias("parent_data")
    var parentData: ArrayList<ParentData> = arrayListOf(),
    @field:FieldAlias("status")
    var status: String = ""
) {
    /**
     * name is the only nullable field, so readers must handle null there. The last three Boolean
     * flags have no alias and start false.
     */
    @Keep
    data class ParentData(
        @field:FieldAlias("avtar")
        var avtar: String = "",
        @field:FieldAlias("email")
        var email: String = "",
        @field:FieldAlias("id")
        var id: Int = 0,
        @field:FieldAlias("mobile")
        var mobile: String = "",
        @field:FieldAlias("name")
        var name: String? = "",
        @field:FieldAlias("request_status")
        var requestStatus: String = "",
        @field:FieldAlias("request_type")
        var requestType: String = "",
        @field:FieldAlias("resend_allowed")
        var resendAllowed: String = "",
        @field:FieldAlias("status_message")
        var statusMessage: String = "",
        @field:FieldAlias("user_name")
        var userName: String = "",
        var isRequesting: Boolean = false,
        var isReSending: Boolean = false,
        var isUnTagging: Boolean = false
    )
}
