package app.scope;

import javax.inject.Provider;

/**
 * A simple {@link Provider provider} which uses {@linkplain #UNINITIALIZED a marker object} and
 * double-check locking to cache the provided instance.
 */
public final class ScopedProvider<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> delegate;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    @Override public T get() {
        // Read the volatile field once so the unlocked fast path works on a single value.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // The monitor is reentrant, so delegate.get() may have re-entered get() on
                    // this provider and cached a value already; a different second result throws
                    // instead of overwriting it.
                    checkSameResult(instance, result);
                    instance = result;

                    // The delegate is no longer needed once the instance is cached.
                    delegate = null;
                }
            }
        }
        return (T) result;
    }

    /**
     * Passes while last is still UNINITIALIZED; otherwise current must be the very same reference
     * as last.
     */
    public static Object checkSameResult(Object last, Object current) {
        if (last != UNINITIALIZED && last != current) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                    + "different results: " + last + " & " + current + ". This is likely due to a "
                    + "circular dependency.");
        }
        return current;
    }
}
