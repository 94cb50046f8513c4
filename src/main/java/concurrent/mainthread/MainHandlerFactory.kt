/*
 * Builds a Handler on a given looper, optionally asynchronous, and wraps the main looper's async
 * handler as a coroutine dispatcher. Reflection picks the platform method by API level.
 */
package concurrent.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

@Volatile
private var choreographer: Choreographer? = null

/**
 * runCatching turns any reflection failure into null, so users must handle a null dispatcher.
 */
val mainThreadResult: HandlerDispatcher? = runCatching {
    createMainHandler(Looper.getMainLooper(), true).asCoroutineDispatcher(
        null
    )
}.getOrNull()

// Async handler: createAsync on API 28+, the hidden async constructor below that.
fun createMainHandler(looper: Looper, async: Boolean): Handler {
    if (!async) {
        return Handler(looper)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val method =
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        // createAsync is static, hence the null receiver.
        return method.invoke(null, looper) as Handler
    }
    val constructor = try {
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        )
    } catch (e: NoSuchMethodException) {
        // Without the hidden constructor, a plain handler is returned.
        return Handler(looper)
    }
    return constructor.newInstance(looper, null, true)
}
