/*
 * Lets MinHeap store each element's array slot and owning heap on the element itself.
 */
package app.heap;

public interface HeapNode {

    int getIndex();

    void setIndex(int index);

    void setOwner(MinHeap<?> owner);

    MinHeap<?> getOwner();
}
