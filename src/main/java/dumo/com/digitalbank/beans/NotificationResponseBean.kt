package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class NotificationResponseBean(
   @SerializedName("data") @Keep var data: NotificationDataBean = NotificationDataBean(),
   @SerializedName("message") @Keep var message: String = "",
   @SerializedName("status") @Keep var status: String = "") {

    @Keep
    data class NotificationDataBean(
       @SerializedName("notifications") @Keep var data: ArrayList<NotificationData> = ArrayList()) {
        @Keep
        data class NotificationData(@SerializedName("id") var id: Int,
                                    @SerializedName("title") var title: String,
                                    @SerializedName("body") var body: String,
                                    @SerializedName("click_action") var clickAction: String,
                                    @SerializedName("sound") var sound: String,
                                    @SerializedName("data") var data: NotificationProductData) {

            @Keep
            data class NotificationProductData(
               @SerializedName("type") var type: String,
               @SerializedName("product_title") var productTitle: String,
               @SerializedName("image") var image: ProductImages,
               @SerializedName("product_description") var productDescription: String,
               @SerializedName("tag_id") var tagId: Int,
               @SerializedName("sender") var sender: String,
               @SerializedName("created_at") var createdAt: String)
        }
    }
}
