package app.pelmerio

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/**
 * Suspends and resumes with the given exception through a dispatch on the default dispatcher.
 */
suspend fun suspendAndThrow(exception: Exception): Nothing =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            // The resume runs from the dispatched task, not inline, so the exception reaches the
            // caller only after it has suspended.
            continuation.intercepted().resumeWithException(exception)
        })
        // This marker tells the caller to wait for that dispatched resume.
        COROUTINE_SUSPENDED
    }
