/*
 * Holds the same envelope of data, message, meta and status, but each item under "data" is a
 * CoreCategoryBean, which Gson fills through the field annotations.
 */
package dumo.com.digitalbank.superpowers.models

import androidx.annotation.Keep
import dumo.com.digitalbank.beans.CoreCategoryBean
import dumo.com.digitalbank.beans.Meta
import com.google.gson.annotations.SerializedName

/**
 * Unlike CategoryBean, this wrapper does not implement Serializable.
 */
@Keep
data class CoreCategoryResponseBean(
    @field:SerializedName("data")
    var data: ArrayList<CoreCategoryBean>? = arrayListOf(),
    @field:SerializedName("message")
    var message: String? = "",
    @field:SerializedName("meta")
    var meta: Meta? = Meta(),
    @field:SerializedName("status")
    var status: String? = ""
)
