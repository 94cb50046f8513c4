/*
 * Reports connectivity changes from a broadcast by running onConnected or onDisconnected, which
 * default to do-nothing objects until the owner assigns them.
 */
package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class ConnectivityReceiver : BroadcastReceiver() {

    var onDisconnected: () -> Unit = NoOpOnDisconnected
    var onConnected: () -> Unit = NoOpOnConnected

    override fun onReceive(context: Context, intent: Intent) {
        val cM = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cM.activeNetworkInfo
        // A null active network counts as disconnected, so it is never dereferenced.
        val isConnected = activeNetwork != null && activeNetwork.isConnected
        if (isConnected) {
            onConnected()
        } else {
            onDisconnected()
        }
    }

    object NoOpOnDisconnected : () -> Unit {
        override fun invoke() {}
    }

    object NoOpOnConnected : () -> Unit {
        override fun invoke() {}
    }
}
