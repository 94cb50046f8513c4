/*
 * Holds the server response for an admin popup: whether to show one, a status and message, and
 * nested AdminData with title, content, button text, link and images. Defaults give empty strings,
 * false and empty objects for absent fields, and each FieldAlias gives the snake_case key a
 * property maps to.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import app.annotations.FieldAlias

@Keep
data class AdminPopupResponseBean(
    @FieldAlias("data")
    var data: AdminData = AdminData(),
    @FieldAlias("has_popup")
    var hasPopup: Boolean = false,
    @FieldAlias("message")
    var message: String = "",
    @FieldAlias("status")
    var status: String = ""
) {
    @Keep
    data class AdminData(
        @FieldAlias("button_text")
        var buttonText: String = "",
        @FieldAlias("content")
        var content: String = "",
        @FieldAlias("disable_link")
        var disableLink: String = "",
        @FieldAlias("full_images")
        var fullImages: ProductImages = ProductImages(),
        @FieldAlias("has_image")
        var hasImage: Boolean = false,
        @FieldAlias("title")
        var title: String = ""
    )
}
