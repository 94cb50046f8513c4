package dumo.com.digitalbank.dorlaza.model

import androidx.annotation.Keep

import app.annotations.b_2

@Keep
data class DorlaZaResponse(
    @field:b_2("errors")
    var errors: Errors? = Errors(),
    @field:b_2("message")
    var message: String? = ""
) {
    @Keep
    data class Errors(
        @field:b_2("dumo_sync_uuid")
        var dumoSyncUuid: List<String>? = listOf()
    )
}
