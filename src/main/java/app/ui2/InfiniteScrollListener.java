package app.ui2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionCallback;
import ri.p_2;

public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final p_2 childCountState;
    public final LinearLayoutManager layoutManager;
    public final p_2 itemCountState;
    public final p_2 firstVisibleState;
    public final ActionCallback loadMoreCallback;

    public InfiniteScrollListener(p_2 childCountState, LinearLayoutManager layoutManager, p_2 itemCountState, p_2 firstVisibleState, ActionCallback loadMoreCallback) {
        this.childCountState = childCountState;
        this.layoutManager = layoutManager;
        this.itemCountState = itemCountState;
        this.firstVisibleState = firstVisibleState;
        this.loadMoreCallback = loadMoreCallback;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy < 0) return;

        if (dy > 0) {
            childCountState.k = layoutManager.z();
            itemCountState.k = layoutManager.K();
            firstVisibleState.k = layoutManager.Y0();

            if ((childCountState.k + firstVisibleState.k) >= itemCountState.k
                    && itemCountState.k >= Integer.parseInt("20")) {
                loadMoreCallback.onAction();
            }
        }
    }
}
