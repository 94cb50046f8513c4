package app.user

import app.ui2.PrefsHelper
import dumo.com.digitalbank.helper.Controller

object UserTypeChecker {
    /** True when the signed-in user is of [type] ("child" or "parent"). */
    @JvmStatic
    fun isUserType(type: String): Boolean {
        val current = Controller.getInstance()?.userType ?: PrefsHelper.getStringPref("userType")
        return current.equals(type, ignoreCase = true)
    }
}
