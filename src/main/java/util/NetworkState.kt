package util

/** Whether the device has a usable network. */
sealed class NetworkState {
    object Connected : NetworkState()
    object Disconnected : NetworkState()
}
