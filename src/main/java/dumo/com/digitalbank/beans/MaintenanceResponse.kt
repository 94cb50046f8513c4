package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MaintenanceResponse(
        @SerializedName("status")
        @Keep
        val status: String = "",

        @SerializedName("message")
        @Keep
        val message: String = "",

        @SerializedName("data")
        @Keep
        val data: Data?

) {
    @Keep
    data class Data(
            @SerializedName("whitelist_devices")
            var whitelist_devices: ArrayList<String> = arrayListOf(),

            @SerializedName("maintenance_status")
            var maintenance_status: Int = 0
    )
}
