/*
 * Calls a load-more callback when a downward scroll brings a RecyclerView's last item into view.
 * It stores the counts it reads in three shared IntRef holders, so the code that created it can
 * see the latest values.
 */
package app.ui2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionCallback;
import kotlin.jvm.internal.Ref.IntRef;

public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final IntRef childCountState;
    public final LinearLayoutManager layoutManager;
    public final IntRef itemCountState;
    public final IntRef firstVisibleState;
    public final ActionCallback loadMoreCallback;

    public InfiniteScrollListener(IntRef childCountState, LinearLayoutManager layoutManager, IntRef itemCountState, IntRef firstVisibleState, ActionCallback loadMoreCallback) {
        this.childCountState = childCountState;
        this.layoutManager = layoutManager;
        this.itemCountState = itemCountState;
        this.firstVisibleState = firstVisibleState;
        this.loadMoreCallback = loadMoreCallback;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolls return at once, and a dy of 0, as from a layout pass, also does nothing.
        if (dy < 0) return;

        if (dy > 0) {
            childCountState.element = layoutManager.getChildCount();
            itemCountState.element = layoutManager.getItemCount();
            firstVisibleState.element = layoutManager.findFirstVisibleItemPosition();

            // Fires when the visible count plus the first visible position reaches the item count,
            // but only once there are at least 20 items. Example: 10 visible from position 15 of
            // 25 items gives 25 >= 25, so it loads; with 15 items in total it never fires. Each
            // qualifying scroll event calls it again.
            if ((childCountState.element + firstVisibleState.element) >= itemCountState.element
                    && itemCountState.element >= Integer.parseInt("20")) {
                loadMoreCallback.onAction();
            }
        }
    }
}
