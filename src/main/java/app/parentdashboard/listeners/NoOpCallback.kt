/*
 * Supplies a ResultCallback that discards every result, for callers that need one.
 */
package app.parentdashboard.listeners

import app.callbacks.ResultCallback

class NoOpCallback : ResultCallback {
	override fun onResult(result: Any?) {}
}
