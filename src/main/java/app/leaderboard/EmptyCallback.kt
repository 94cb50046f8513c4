/*
 * Implements ResultCallback with an onResult that ignores whatever result it receives.
 */
package app.leaderboard

import app.callbacks.ResultCallback

class EmptyCallback : ResultCallback {
    override fun onResult(result: Any?) {
    }
}
