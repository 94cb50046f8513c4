/*
 * Asks for the next page when a RecyclerView scrolls down near its end, using counts read from a
 * LinearLayoutManager. It stores those counts in three IntRefs shared with the caller, so they
 * persist after each scroll event.
 */
package app.ui2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionCallback;
import kotlin.jvm.internal.Ref;

public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    /**
     * After a scroll this holds the child count, not a position.
     */
    public final Ref.IntRef firstVisibleRef;
    public final LinearLayoutManager layoutManager;
    /**
     * Receives the adapter's total item count.
     */
    public final Ref.IntRef lastVisibleRef;
    /**
     * Receives the first visible position, not a count.
     */
    public final Ref.IntRef itemCountRef;
    public final ActionCallback loadMoreCallback;

    public PagingScrollListener(
            Ref.IntRef firstVisibleRef,
            LinearLayoutManager layoutManager,
            Ref.IntRef lastVisibleRef,
            Ref.IntRef itemCountRef,
            ActionCallback loadMoreCallback) {
        this.firstVisibleRef = firstVisibleRef;
        this.layoutManager = layoutManager;
        this.lastVisibleRef = lastVisibleRef;
        this.itemCountRef = itemCountRef;
        this.loadMoreCallback = loadMoreCallback;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Do nothing when the user scrolls up.
        if (dy < 0) {
            // dy of 0 still passes, so a layout pass with no movement can also trigger a load.
            return;
        }

        // Update variables.
        firstVisibleRef.element = layoutManager.getChildCount();
        // The total is read fresh each time, so a page appended by the callback raises the
        // threshold for the next check.
        lastVisibleRef.element = layoutManager.getItemCount();
        itemCountRef.element = layoutManager.findFirstVisibleItemPosition();

        // Loads when children plus first position reach the total, and the total is at least 20.
        // For instance 8 children from 12 of 20 items gives 20 >= 20 and loads, while a 15-item
        // list never loads.
        if (firstVisibleRef.element + itemCountRef.element >= lastVisibleRef.element &&
                lastVisibleRef.element >= Integer.parseInt(
                        "20")) {
            loadMoreCallback.onAction();
        }
    }
}
