/*
 * Builds an assign-points request from the amount passed to onResult and the fragment's selected
 * child, then submits it through the fragment's presenter and disposable. Nothing is sent unless
 * MainActivity reports connected and the controller's network check also passes.
 */
package app.parentdashboard.listeners

import parentdashboard.ParentDashboardFragment

import api.ApiProvider
import app.callbacks.ResultCallback
import dumo.com.digitalbank.dashboard.MainActivity
import dumo.com.digitalbank.helper.Controller
import com.google.gson.JsonObject
import views.ParentDashboardView

class AssignPointsCallback(private val fragment: ParentDashboardFragment) : ResultCallback {

	override fun onResult(result: Any?) {
		fragment.currentTab = "assignPoints"

		val jsonArray = ArrayList<JsonObject>()
		jsonArray.add(JsonObject().apply {
			addProperty("id", fragment.selectedKidId)
			// The result is sent as text, so a null result becomes "null".
			addProperty("points", result.toString())
		})

		val body = HashMap<String, String?>()
		body["disbured_amount"] = result.toString()
		// child_data carries the array as JSON text; for a result of 50, both the entry's points
		// and disbured_amount are "50".
		body["child_data"] = jsonArray.toString()
		// When connected is false the method returns silently, without calling onNoInternet.
		if (MainActivity.getInstance().connected) {
			val presenter = fragment.presenter
			val disposable = fragment.disposable
			// Show progress and submit only while the network is reachable
			if (Controller.getInstance().isNetworkConnected()) {
				(presenter.view as ParentDashboardView).showLoading()
				ApiProvider.assignPoints(disposable, body, presenter)
			} else {
				presenter.onNoInternet()
			}
		}
	}
}
