package app.rx

import dumo.com.digitalbank.network.AutoDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** Ties a subscription to a screen: it is disposed when the screen's lifecycle ends. */
object DisposableHelper {
    @JvmStatic
    fun addTo(disposable: Disposable, autoDisposable: AutoDisposable) {
        autoDisposable.compositeDisposable.add(disposable)
    }
}
