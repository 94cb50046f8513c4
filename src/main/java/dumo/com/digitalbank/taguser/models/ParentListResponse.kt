package dumo.com.digitalbank.taguser.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ParentListResponse  (
	@SerializedName(value = "data") var data : ArrayList<Data> = arrayListOf(),
	@SerializedName(value = "message") var message : String = "",
	@SerializedName(value = "status") var status : String = "",
	@SerializedName(value = "sample_kid") var sample_kid : Int = 0
) {
	
	@Keep
	data class Data(
		@SerializedName(value = "avtar") var avtar : String = "",
		@SerializedName(value = "id") var id : Int = 0,
		@SerializedName(value = "mobile") var mobile : String = "",
		@SerializedName(value = "email") var email : String = "",
		@SerializedName(value = "dob") var dob : String = "",
		@SerializedName(value = "request_status") var requestStatus : Int = 0,
		@SerializedName(value = "request_type") var requestType : Int = 0,
		@SerializedName(value = "resend_allowed") var resendAllowed : Int = 0,
		@SerializedName(value = "user_name") var userName : String = "",
		@SerializedName(value = "name") var name : String = "",
		@SerializedName(value = "type") var type : Int = 0,
		var isRequesting : Boolean  = false,
		var isReSending : Boolean = false,
		var isUnTagging : Boolean = false,
		var isTagging : Boolean = false,
		
	)
	
}
