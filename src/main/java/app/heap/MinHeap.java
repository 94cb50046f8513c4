package app.heap;

import java.util.Arrays;

/**
 * A binary min-heap. The min element is at index 0.
 */
public class MinHeap<T extends HeapNode & Comparable<? super T>> {

    /**
     * Backing array, created with 4 slots on the first add. Slots from _size onward are null.
     */
    public T[] items;

    private volatile int _size = 0;

    /** Add new element */
    public final void add(T node) {
        node.setOwner(this);
        T[] items = this.items;
        if (items == null) {
            items = (T[]) new HeapNode[4];
            this.items = items;
        } else if (_size >= items.length) {
            // A full array doubles, e.g. 4 slots become 8 when a fifth node arrives.
            items = Arrays.copyOf(items, _size * 2);
            this.items = items;
        }
        items[_size++] = (T) node;
        // The stored index must equal the slot before siftUp runs, because swap keeps it in step
        // as the node rises.
        node.setIndex(_size - 1);
        siftUp(_size - 1);
    }

    /** Is heap empty */
    public final boolean isEmpty() {
        return _size == 0;
    }

    /** Removes element at the specified index from heap */
    public final T removeAt(int index) {
        // index must lie in 0.._size-1. The last element fills the vacated slot, then moves up if
        // it is smaller than its new parent, otherwise down.
        int ri, li, pi = 0;
        boolean siftOnly;
        T[] items = this.items;
        _size--;
        if (index < _size) {
            swap(index, _size);
            pi = (index - 1) / 2;
            siftOnly = index > 0 && items[index].compareTo(items[pi]) < 0;
        } else {
            siftOnly = false;
        }
        if (siftOnly) {
            swap(index, pi);
            siftUp(pi);
        } else {
            while (true) {
                li = index * 2 + 1; // left index
                if (li >= _size) break;
                T[] items1 = this.items;
                ri = li + 1; // right index
                if (ri < _size && items1[ri].compareTo(items1[li]) < 0)
                    li = ri;
                // Stops once the moved element is no larger than its smaller child.
                if (items1[index].compareTo(items1[li]) <= 0) break;
                swap(index, li);
                index = li;
            }
        }
        T[] items1 = this.items;
        // The removed node now sits at the old last slot. It is detached, given index -1, and its
        // slot is cleared.
        T node = items1[_size];
        node.setOwner(null);
        node.setIndex(-1);
        items1[_size] = null;
        return node;
    }

    /** Removes and returns the min element while holding the heap's lock, or null if the heap is empty */
    public final T poll() {
        synchronized (this) {
            return _size > 0 ? removeAt(0) : null;
        }
    }

    /** Peek min element */
    public final T peek() {
        T[] items = this.items;
        // Null before the first add and once the heap is empty, because removal clears vacated
        // slots.
        return items == null ? null : items[0];
    }

    /** Moves the element at the given index up until its parent is not greater */
    public final void siftUp(int index) {
        while (index > 0) {
            T[] items1 = this.items;
            // The parent of i is (i-1)/2, e.g. slots 5 and 6 share parent 2.
            int pi = (index - 1) / 2;
            if (items1[pi].compareTo(items1[index]) <= 0) return;
            swap(index, pi);
            index = pi;
        }
    }

    /** Swaps elements at two indices and updates their stored indices */
    public final void swap(int i, int j) {
        T[] items = this.items;
        T tmp = items[i];
        T tmpJ = items[j];
        items[j] = tmp;
        items[i] = tmpJ;
        tmp.setIndex(j);
        tmpJ.setIndex(i);
    }
}
