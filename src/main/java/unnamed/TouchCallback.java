package unnamed;

/** The drag-to-reorder callback under the name BraviVelActivity uses for a task's answer options. */
public final class TouchCallback<T extends ItemMoveCallback.ItemTouchListener> extends ItemMoveCallback<T> {

    public TouchCallback(T listener) {
        super(listener);
    }
}
