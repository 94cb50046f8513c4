/*
 * Holds a maintenance reply: a status and message string plus a nullable Data block, which must
 * always be passed because it has no default.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import app.annotations.FieldAlias

@Keep
data class MaintenanceResponse(
        @FieldAlias("status")
        @Keep
        val status: String = "",

        @FieldAlias("message")
        @Keep
        val message: String = "",

        @FieldAlias("data")
        @Keep
        val data: Data?

) {
    /**
     * Defaults give an empty mutable whitelist of device strings and a maintenance status of 0.
     */
    @Keep
    data class Data(
            @FieldAlias("whitelist_devices")
            var whitelist_devices: ArrayList<String> = arrayListOf(),

            @FieldAlias("maintenance_status")
            var maintenance_status: Int = 0
    )
}
