package app.ui2;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.ActionCallback;

public final class NestedPagingListener implements NestedScrollView.OnScrollChangeListener {

    public final ri.p_2 firstVisibleRef;
    public final LinearLayoutManager layoutManager;
    public final ri.p_2 lastVisibleRef;
    public final ri.p_2 itemCountRef;
    public final ActionCallback loadMoreCallback;

    public NestedPagingListener(
            ri.p_2 firstVisibleRef,
            LinearLayoutManager layoutManager,
            ri.p_2 lastVisibleRef,
            ri.p_2 itemCountRef,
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

        firstVisibleRef.k = layoutManager.z();
        lastVisibleRef.k = layoutManager.K();
        itemCountRef.k = layoutManager.Y0();

        if (firstVisibleRef.k + itemCountRef.k >= lastVisibleRef.k &&
                lastVisibleRef.k >= Integer.parseInt("20")) {
            loadMoreCallback.onAction();
        }
    }

}
