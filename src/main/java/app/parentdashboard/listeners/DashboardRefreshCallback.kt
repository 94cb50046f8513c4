/*
 * Ignores the value it receives and, on any result, asks the fragment to check the phone number in
 * the dashboard response captured at construction.
 */
package app.parentdashboard.listeners

import parentdashboard.ParentDashboardFragment

import app.callbacks.ResultCallback
import dumo.com.digitalbank.parentdashboard.models.ParentDashboardResponse

class DashboardRefreshCallback(private val fragment: ParentDashboardFragment,
                               private val response: ParentDashboardResponse) : ResultCallback {
	override fun onResult(result: Any?) {
		fragment.checkPhoneNumber(response)
	}
}
