package paging;

import app.callbacks.ActionCallback;

/** Asked for the next page when a paged list has been scrolled to its end. */
public interface LoadMoreListener extends ActionCallback {

    void onLoadMore();

    @Override
    default void onAction() {
        onLoadMore();
    }
}
