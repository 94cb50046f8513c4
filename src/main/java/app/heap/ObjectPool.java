/*
 * Holds a coroutine context alongside two fixed-size arrays, slots and thread-context elements,
 * plus a public count field.
 */
package app.heap;

import kotlinx.coroutines.ThreadContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ObjectPool {

    public final ThreadContextElement<Object>[] waiters;
    public int count;
    public final CoroutineContext owner;
    public final Object[] slots;

    /**
     * Both arrays get length size; a negative size throws NegativeArraySizeException.
     */
    public ObjectPool(CoroutineContext owner, int size) {
        this.owner = owner;
        slots = new Object[size];
        waiters = new ThreadContextElement[size];
    }
}
