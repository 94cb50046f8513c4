/*
 * Asks for the next page when a NestedScrollView scrolls down near the end of a list, reading
 * counts from a LinearLayoutManager. It writes those counts into three IntRefs that the caller
 * shares, so their values persist after each call.
 */
package app.ui2;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.ActionCallback;
import kotlin.jvm.internal.Ref;

public final class NestedPagingListener implements NestedScrollView.OnScrollChangeListener {

    /**
     * Holds the layout manager's child count, not a position, after each downward scroll.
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

    public NestedPagingListener(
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
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Do nothing when the user scrolls up.
        if (scrollY < oldScrollY) {
            return;
        }

        // Written in this order and read right after, so each call works only on counts from this
        // scroll.
        firstVisibleRef.element = layoutManager.getChildCount();
        lastVisibleRef.element = layoutManager.getItemCount();
        itemCountRef.element = layoutManager.findFirstVisibleItemPosition();

        // Loads when children plus first position reach the total, and the total is at least 20.
        // For example, 10 children from position 40 of 50 items gives 50 >= 50 and loads, but 10
        // from 30 does not.
        if (firstVisibleRef.element + itemCountRef.element >= lastVisibleRef.element &&
                lastVisibleRef.element >= Integer.parseInt("20")) {
            // May fire on every further scroll event while the condition holds, so the callback
            // itself must ignore repeated requests.
            loadMoreCallback.onAction();
        }
    }

}
