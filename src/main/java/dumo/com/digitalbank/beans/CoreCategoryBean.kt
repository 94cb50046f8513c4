/*
 * Describes a category by id, name and colour, readable by Gson and storable through Java
 * serialization.
 */
package dumo.com.digitalbank.beans

import androidx.core.content.ContextCompat
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.R
import dumo.com.digitalbank.helper.Controller
import java.io.Serializable

/**
 * mainColor defaults to the orangish colour resolved through Controller.getInstance(), so that
 * instance must exist before a bean is built without a colour.
 */
@Keep
data class CoreCategoryBean(
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("main_color")
    var mainColor: Int = ContextCompat.getColor(Controller.getInstance(), R.color.orangish)
) : Serializable
