/*
 * Holds on-cleared listeners for one Hilt view model lifecycle and fires them when clear is
 * called, only from the main thread. ComponentViewModelFactory creates one per view model, gives
 * it to the view model component and registers clear as a closeable so it runs when that view
 * model is cleared.
 */
package app.viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener;
import dagger.hilt.android.lifecycle.RetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import util.DisposableHelper;

public final class ClearableRegistry implements RetainedLifecycle, ViewModelLifecycle {
    /**
     * A HashSet, so adding the same listener twice keeps one entry and firing order is
     * unspecified.
     */
    public final Set<OnClearedListener> listeners = new HashSet<>();

    /**
     * Caches the main thread in DisposableHelper on first use, throws off that thread, then
     * notifies every listener; listeners stay registered afterwards.
     */
    public void clear() {
        if (DisposableHelper.mainThread == null) {
            DisposableHelper.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != DisposableHelper.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        for (OnClearedListener disposable : listeners) {
            disposable.onCleared();
        }
    }

    @Override
    public void addOnClearedListener(OnClearedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeOnClearedListener(OnClearedListener listener) {
        listeners.remove(listener);
    }
}
