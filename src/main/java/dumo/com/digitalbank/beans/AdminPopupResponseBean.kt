package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdminPopupResponseBean(
    @SerializedName("data")
    var data: AdminData = AdminData(),
    @SerializedName("has_popup")
    var hasPopup: Boolean = false,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: String = ""
) {
    @Keep
    data class AdminData(
        @SerializedName("button_text")
        var buttonText: String = "",
        @SerializedName("content")
        var content: String = "",
        @SerializedName("disable_link")
        var disableLink: String = "",
        @SerializedName("full_images")
        var fullImages: ProductImages = ProductImages(),
        @SerializedName("has_image")
        var hasImage: Boolean = false,
        @SerializedName("title")
        var title: String = ""
    )
}
