/*
 * Maps a JSON category response onto Kotlin objects through Gson. The wrapper holds the list under
 * "data" together with message, meta and status, and each list item is a CategoryBean.
 */
package dumo.com.digitalbank.superpowercategories.models

import androidx.annotation.Keep
import dumo.com.digitalbank.beans.Meta
import dumo.com.digitalbank.beans.ProductImages
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class CategoryByCoreCategoryBean(
    @field:SerializedName("data")
    var data: ArrayList<CategoryBean>? = arrayListOf(),
    @field:SerializedName("message")
    var message: String? = "",
    @field:SerializedName("meta")
    var meta: Meta? = Meta(),
    @field:SerializedName("status")
    var status: String? = ""
) {
    /**
     * Only the items are Serializable. A key missing from an item keeps its default, so no "id"
     * gives id 0, while an explicit JSON null stores null.
     */
    @Keep
    data class CategoryBean(
        @field:SerializedName("boosted_by")
        var boostedBy: Int? = 0,
        @field:SerializedName("category_name")
        var categoryName: String? = "",
        @field:SerializedName("base_url")
        var baseUrl: String? = "",
        @field:SerializedName("id")
        var id: Int? = 0,
        @field:SerializedName("course_total")
        var courseTotal: Int? = 0,
        @field:SerializedName("picture")
        var picture: String? = "",
        @field:SerializedName("pictures")
        var pictures: ProductImages? = ProductImages()
    ) : Serializable
}
