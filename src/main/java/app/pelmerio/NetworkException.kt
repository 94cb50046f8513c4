package app.pelmerio

import java.io.IOException

// thrown when a call is made while the device has no connection
class NetworkException(message: String = "No internet connection") : IOException(message)
