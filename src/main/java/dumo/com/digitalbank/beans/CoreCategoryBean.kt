package dumo.com.digitalbank.beans

import a0.a_2
import androidx.annotation.Keep
import app.annotations.b_2
import dumo.com.digitalbank.R
import dumo.com.digitalbank.helper.Controller
import java.io.Serializable

@Keep
data class CoreCategoryBean(
    @b_2("id")
    var id: Int? = 0,
    @b_2("name")
    var name: String? = "",
    @b_2("main_color")
    var mainColor: Int = a_2.d_2.a(Controller.getInstance(), R.color.orangish)
) : Serializable
