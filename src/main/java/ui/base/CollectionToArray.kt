/*
 * Converts a Collection to an array in one pass of its iterator, tolerating an iterator that
 * yields fewer or more elements than size reported. The array grows by about half each time the
 * iterator runs past the end, and the result is trimmed or null-terminated when the iterator stops
 * early. The same object also serves as a Firebase ComponentFactory whose create hands the
 * container to AnalyticsConnectorRegistrar.
 */
package ui.base

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

public object CollectionToArray : ComponentFactory<Any?> {
    /**
     * This one zero-length array is returned for every empty result, so empty calls allocate
     * nothing.
     */
    private val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)
    /**
     * Returns an array of all elements from this [Collection] (in the iteration order
     * of [Collection.iterator]).
     */
    @JvmStatic
    @JvmName("toArray")
    public fun Collection<*>.toArray(): Array<Any?> {
        val size = size
        if (size == 0) return EMPTY_ARRAY
        val iterator = iterator()
        if (!iterator.hasNext()) return EMPTY_ARRAY
        var i = 0
        var result = arrayOfNulls<Any?>(size)
        while (true) {
            result[i++] = iterator.next()
            if (i >= result.size) {
                if (!iterator.hasNext()) return result
                // With i = 4, (13 ushr 1) gives 6. Once i*3+1 overflows, newSize is not above i,
                // so the length caps at 2147483645 and the next growth throws.
                val newSize = (i * 3 + 1) ushr 1
                result = result.copyOf(if (newSize > i) newSize else {
                    if (i >= 2147483645) throw OutOfMemoryError()
                    2147483645
                })
            } else if (!iterator.hasNext()) return result.copyOf(i)
        }
    }

    /**
     * Returns an array filled with all elements from this collection, using the specified
     * [array] as the storage, if possible.
     */
    @JvmStatic
    @JvmName("toArray")
    public fun <T> Collection<T>.toArray(array: Array<Any?>): Array<Any?> {
        val size = size
        if (size == 0) {
            // For an empty collection, only slot 0 is nulled and the caller's array is returned.
            if (array.size > 0) array[0] = null
            return array
        }
        val iterator = iterator()
        if (!iterator.hasNext()) {
            if (array.size > 0) array[0] = null
            return array
        }
        var i = 0
        // When the caller's array is too small, reflection creates one of the same component type
        // with length size.
        var result: Array<Any?> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>

        while (true) {
            result[i++] = iterator.next()
            if (i >= result.size) {
                if (!iterator.hasNext()) return result
                val newSize = (i * 3 + 1) ushr 1
                result = result.copyOf(if (newSize > i) newSize else {
                    if (i >= 2147483645) throw OutOfMemoryError()
                    2147483645
                })
            } else if (!iterator.hasNext()) {
                // If the caller's array was used and has room left, a null marks the end. A newly
                // made array is trimmed to the i elements it holds.
                return if (result === array) {
                    array[i] = null // null-terminate
                    array
                } else {
                    result.copyOf(i)
                }
            }
        }
    }

    /**
     * Delegates straight to the registrar's `_lambda$getComponents$0` with the given container.
     */
    override fun create(container: ComponentContainer): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }
}
