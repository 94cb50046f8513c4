package app.rx

import dumo.com.digitalbank.network.AutoDisposable
import io.reactivex.rxjava3.disposables.Disposable

fun Disposable.addTo(autoDisposable: AutoDisposable) = DisposableHelper.addTo(this, autoDisposable)
