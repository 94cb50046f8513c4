/*
 * On any result, first records in default shared preferences that the parent walk-through was
 * shown, then continues to the fragment's phone-number check for the stored response.
 */
package app.parentdashboard.listeners

import parentdashboard.ParentDashboardFragment

import app.callbacks.ResultCallback
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.parentdashboard.models.ParentDashboardResponse
import androidx.preference.PreferenceManager

class WalkThroughCallback(private val fragment: ParentDashboardFragment,
                          private val response: ParentDashboardResponse) : ResultCallback {
	override fun onResult(result: Any?) {
		// Remember that the parent walk-through has been shown
		PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putBoolean("parentWalkThrough", true).commit()
		fragment.checkPhoneNumber(response)
	}
}
