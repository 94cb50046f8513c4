/*
 * Implements ResultCallback by ignoring every result it is given.
 */
package dumo.com.digitalbank.helper

import app.callbacks.ResultCallback

class NoOpCallback : ResultCallback {
    override fun onResult(data: Any?) {
        // Default no-op
    }
}
