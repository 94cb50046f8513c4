package dumo.com.digitalbank.superpowers.models

import androidx.annotation.Keep
import dumo.com.digitalbank.beans.CoreCategoryBean
import dumo.com.digitalbank.beans.Meta
import app.annotations.b_2

@Keep
data class CoreCategoryResponseBean(
    @field:b_2("data")
    var data: ArrayList<CoreCategoryBean>? = arrayListOf(),
    @field:b_2("message")
    var message: String? = "",
    @field:b_2("meta")
    var meta: Meta? = Meta(),
    @field:b_2("status")
    var status: String? = ""
)
