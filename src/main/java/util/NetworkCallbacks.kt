package util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import dumo.com.digitalbank.helper.Controller

/**
 * Watches the default network and tells the current [listener] when it comes or goes.
 * Registers itself with the system the first time a listener is set.
 */
object NetworkCallbacks : ConnectivityManager.NetworkCallback() {

    interface Listener {
        fun onNetworkStateChanged(state: NetworkState)
    }

    private var registered = false

    var listener: Listener? = null
        set(value) {
            field = value
            if (value != null && !registered) {
                val manager = Controller.getInstance()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                if (manager != null) {
                    manager.registerDefaultNetworkCallback(this)
                    registered = true
                }
            }
        }

    override fun onAvailable(network: Network) {
        listener?.onNetworkStateChanged(NetworkState.Connected)
    }

    override fun onLost(network: Network) {
        listener?.onNetworkStateChanged(NetworkState.Disconnected)
    }
}
