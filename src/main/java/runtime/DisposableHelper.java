package runtime;

import dumo.com.digitalbank.network.AutoDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/** Ties a subscription to a screen: it is disposed when the screen's lifecycle ends. */
public final class DisposableHelper {

    private DisposableHelper() {
    }

    public static void addTo(Disposable disposable, AutoDisposable autoDisposable) {
        autoDisposable.getCompositeDisposable().add(disposable);
    }
}
