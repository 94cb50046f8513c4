@file:JvmName("DisposableExtensions")

package extensions

import dumo.com.digitalbank.network.AutoDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** Disposes this subscription together with the screen that owns [autoDisposable]. */
fun Disposable.addTo(autoDisposable: AutoDisposable) {
    autoDisposable.getCompositeDisposable().add(this)
}
