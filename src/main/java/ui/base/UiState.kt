package ui.base

import app.api.ErrorBean

/**
 * State of one request, observed by a screen through LiveData.
 * status: 1 success (data), 2 network error, 3 error (error/message), 4 loading (loading flag), 5 idle.
 */
class UiState<T>(
    @JvmField val status: Int,
    @JvmField val data: T?,
    @JvmField val message: String?,
    @JvmField val error: ErrorBean?,
    @JvmField val loading: Boolean
) {
    // names some screens read the status and data under
    @JvmField val state: Int = status
    @JvmField val body: T? = data
    @JvmField val isLoading: Boolean = loading

    constructor(data: T? = null, error: ErrorBean? = null, loading: Boolean = false, errorFound: Boolean = false) : this(
        when {
            data != null -> SUCCESS
            errorFound -> NETWORK_ERROR
            error != null -> ERROR
            else -> LOADING
        }, data, null, error, loading
    )

    override fun toString(): String = "UiState(status=$status, data=$data, message=$message, error=$error, loading=$loading)"

    companion object {
        const val SUCCESS = 1
        const val NETWORK_ERROR = 2
        const val ERROR = 3
        const val LOADING = 4
        const val IDLE = 5

        /** The result [data] once loaded, or a loading state while [loading]. */
        @JvmStatic
        fun <T> loading(data: T?, loading: Boolean): UiState<T> =
            UiState(if (loading) LOADING else SUCCESS, data, null, null, loading)

        @JvmStatic
        fun <T> error(error: ErrorBean?, isPopup: Boolean = false): UiState<T> =
            UiState(ERROR, null, if (isPopup) error?.message else null, error, false)

        /** A failure with no error body: network error unless [hasResponse]. */
        @JvmStatic
        fun <T> error(hasResponse: Boolean, isPopup: Boolean = false): UiState<T> =
            UiState(if (hasResponse) ERROR else NETWORK_ERROR, null, null, null, false)
    }
}
