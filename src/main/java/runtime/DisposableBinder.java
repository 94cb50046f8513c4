package runtime;

import dumo.com.digitalbank.network.AutoDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/** Ties a running request to a screen's AutoDisposable so it is disposed with the screen's lifecycle. */
public final class DisposableBinder {
    private DisposableBinder() {
    }

    public static void bind(Disposable disposable, AutoDisposable autoDisposable) {
        autoDisposable.add(disposable);
    }
}
