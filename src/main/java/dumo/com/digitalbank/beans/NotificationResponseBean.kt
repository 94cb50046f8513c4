/*
 * Nested data classes model a notifications payload: an envelope with message and status strings
 * wraps a list of notifications, each carrying product details and a ProductImages set. Each
 * property carries an alias string, often snake_case such as click_action, and @Keep marks the
 * classes so shrinking tools leave them intact.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import app.annotations.FieldAlias
import java.util.ArrayList

@Keep
data class NotificationResponseBean(
   @FieldAlias("data") @Keep var data: NotificationDataBean = NotificationDataBean(),
   @FieldAlias("message") @Keep var message: String = "",
   @FieldAlias("status") @Keep var status: String = "") {

    /**
     * The list property is named data but aliased notifications, and it defaults to an empty,
     * mutable ArrayList.
     */
    @Keep
    data class NotificationDataBean(
       @FieldAlias("notifications") @Keep var data: ArrayList<NotificationData> = ArrayList()) {
        /**
         * Unlike the outer levels, these fields have no defaults and are non-null, so each one
         * must be supplied when an instance is built.
         */
        @Keep
        data class NotificationData(@FieldAlias("id") var id: Int,
                                    @FieldAlias("title") var title: String,
                                    @FieldAlias("body") var body: String,
                                    @FieldAlias("click_action") var clickAction: String,
                                    @FieldAlias("sound") var sound: String,
                                    @FieldAlias("data") var data: NotificationProductData) {

            @Keep
            data class NotificationProductData(
               @FieldAlias("type") var type: String,
               @FieldAlias("product_title") var productTitle: String,
               @FieldAlias("image") var image: ProductImages,
               @FieldAlias("product_description") var productDescription: String,
               @FieldAlias("tag_id") var tagId: Int,
               @FieldAlias("sender") var sender: String,
               @FieldAlias("created_at") var createdAt: String)
        }
    }
}
