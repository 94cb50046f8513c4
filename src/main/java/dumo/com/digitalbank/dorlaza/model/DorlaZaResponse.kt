/*
 * Gson-mapped error response; sync-id errors arrive as a string list under "dumo_sync_uuid".
 */
package dumo.com.digitalbank.dorlaza.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DorlaZaResponse(
    @field:SerializedName("errors")
    var errors: Errors? = Errors(),
    @field:SerializedName("message")
    var message: String? = ""
) {
    /**
     * Defaults to an empty list when the key is absent.
     */
    @Keep
    data class Errors(
        @field:SerializedName("dumo_sync_uuid")
        var dumoSyncUuid: List<String>? = listOf()
    )
}
