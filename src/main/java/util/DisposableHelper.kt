@file:JvmName("DisposableHelper")

package util

import android.util.Log
import dumo.com.digitalbank.network.AutoDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** The main thread, looked up once by ViewModel clean-up checks. */
@JvmField
@Volatile
var mainThread: Thread? = null

/** Logs [message] under the simple class name of [owner]. */
fun logDebug(owner: Any, message: String) {
    Log.d(owner.javaClass.simpleName, message)
}

/** Keeps [disposable] until [autoDisposable]'s lifecycle ends. */
fun addTo(disposable: Disposable, autoDisposable: AutoDisposable) {
    autoDisposable.getCompositeDisposable().add(disposable)
}
