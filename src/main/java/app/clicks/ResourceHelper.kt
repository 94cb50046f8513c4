package app.clicks

import android.content.Context
import android.view.View
import app.ui.adapters.ShadowSizeHelper
import app.ui2.UiHelper
import dumo.com.digitalbank.customclasses.ButtonShadow
import dumo.com.digitalbank.helper.Controller

object ResourceHelper {

    @JvmStatic
    fun getString(context: Context?, id: Int): String =
        (context ?: Controller.getInstance().context).resources.getString(id)

    // the third argument is the null-check message the compiler kept
    @JvmStatic
    fun getString(context: Context?, id: Int, message: String): String = getString(context, id)

    // name of an ErrorBean.errorStatus (see ResponseUtils.toErrorBean)
    @JvmStatic
    fun nameOf(errorStatus: Int): String = when (errorStatus) {
        1 -> "BAD_REQUEST"
        2 -> "UNAUTHORIZED"
        3 -> "FORBIDDEN"
        4 -> "NOT_FOUND"
        5 -> "METHOD_NOT_ALLOWED"
        6 -> "CONFLICT"
        7 -> "INTERNAL_SERVER_ERROR"
        8 -> "TIMEOUT"
        9 -> "NO_NETWORK"
        10 -> "UNKNOWN"
        else -> "null"
    }

    val Int.string: String
        get() = getString(null, this)

    fun Int.res2(): Int = UiHelper.getResources2().getDimensionPixelSize(this)

    fun ButtonShadow.setShadowDimension(dimenRes: Int, value: Int) =
        ShadowSizeHelper.setShadowDimension(UiHelper, dimenRes, this, value)

    fun View.animateButton() = UiHelper.animateButton(this)
}
