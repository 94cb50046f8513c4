/*
 * Holds a response with a message, a status string, an integer sample_kid and a list of Data
 * entries. Each entry has profile fields, request codes and four local flags. Every property has a
 * default, so an instance can be built with no arguments.
 */
package dumo.com.digitalbank.taguser.models

import androidx.annotation.Keep
import app.annotations.FieldAlias

@Keep
data class ParentListResponse  (
	@FieldAlias(value = "data") var data : ArrayList<Data> = arrayListOf(),
	@FieldAlias(value = "message") var message : String = "",
	@FieldAlias(value = "status") var status : String = "",
	@FieldAlias(value = "sample_kid") var sample_kid : Int = 0
) {
	
	/**
	 * The four Boolean flags have no FieldAlias and default to false.
	 */
	@Keep
	data class Data(
		@FieldAlias(value = "avtar") var avtar : String = "",
		@FieldAlias(value = "id") var id : Int = 0,
		@FieldAlias(value = "mobile") var mobile : String = "",
		@FieldAlias(value = "email") var email : String = "",
		@FieldAlias(value = "dob") var dob : String = "",
		@FieldAlias(value = "request_status") var requestStatus : Int = 0,
		@FieldAlias(value = "request_type") var requestType : Int = 0,
		@FieldAlias(value = "resend_allowed") var resendAllowed : Int = 0,
		@FieldAlias(value = "user_name") var userName : String = "",
		@FieldAlias(value = "name") var name : String = "",
		@FieldAlias(value = "type") var type : Int = 0,
		var isRequesting : Boolean  = false,
		var isReSending : Boolean = false,
		var isUnTagging : Boolean = false,
		var isTagging : Boolean = false,
		
	)
	
}
