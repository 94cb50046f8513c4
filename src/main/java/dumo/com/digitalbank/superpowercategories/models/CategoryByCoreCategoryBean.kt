package dumo.com.digitalbank.superpowercategories.models

import androidx.annotation.Keep
import dumo.com.digitalbank.beans.Meta
import dumo.com.digitalbank.beans.ProductImages
import java.io.Serializable
import app.annotations.b_2

@Keep
data class CategoryByCoreCategoryBean(
    @field:b_2("data")
    var data: ArrayList<CategoryBean>? = arrayListOf(),
    @field:b_2("message")
    var message: String? = "",
    @field:b_2("meta")
    var meta: Meta? = Meta(),
    @field:b_2("status")
    var status: String? = ""
) {
    @Keep
    data class CategoryBean(
        @field:b_2("boosted_by")
        var boostedBy: Int? = 0,
        @field:b_2("category_name")
        var categoryName: String? = "",
        @field:b_2("base_url")
        var baseUrl: String? = "",
        @field:b_2("id")
        var id: Int? = 0,
        @field:b_2("course_total")
        var courseTotal: Int? = 0,
        @field:b_2("picture")
        var picture: String? = "",
        @field:b_2("pictures")
        var pictures: ProductImages? = ProductImages()
    ) : Serializable
}
