/*
 * Shows a paged transaction-points history in a RecyclerView. Each resume clears the list and
 * fetches page 1. loadTransactions asks the REST service for 20 entries of the current page on an
 * IO thread and hands the response to the presenter, whose view is this activity;
 * onTransactionsLoaded then appends the entries and updates the adapter. An InfiniteScrollListener
 * fires the load-more callback, which uses hasMore as a one-request latch and advances currentPage
 * while fewer items than totalCount are held. showLoading and hideLoading switch between a full
 * shimmer block for page 1 and a small progress bar for later pages.
 */
package dumo.com.digitalbank.settings;

import app.settings.TransactionAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiProvider;
import api.TransactionPointsObserver;

import ui.base.BaseActivity;

import app.callbacks.ActionCallback;

import app.clicks.ViewClickListener;

import extensions.DisposableExtensions;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;
import dumo.com.digitalbank.settings.models.ChildTaskLimit;
import dumo.com.digitalbank.settings.models.TransactionPoints;

import kotlin.jvm.internal.Ref;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.ArenaPresenter2;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.ui2.InfiniteScrollListener;
import app.ui2.ShimmerViewsKt;

import views.TransactionPointsView;

public final class TransactionPointActivity extends BaseActivity implements TransactionPointsView {

    public static final int DEFAULT_FLAG = 0;
    public Map<Integer, View> $_$_findViewCache;
    public TransactionAdapter adapter;
    public AutoDisposable autoDisposable;
    /**
     * Paging latch: the load-more callback clears it, and only a successful response sets it
     * again, so repeated scroll events cannot start a second request for the same page.
     */
    public boolean hasMore;
    public LinearLayoutManager layoutManager;
    public ArenaPresenter2 presenter;
    /**
     * Total entry count reported by the last successful response; it is zero until then, so the
     * load-more callback requests nothing before page 1 arrives.
     */
    public int totalCount;
    /**
     * 1-based page number sent to the service; page 1 also selects the full-screen loading and
     * empty-state views.
     */
    public int currentPage;
    /**
     * Entries gathered across all pages loaded since the last resume.
     */
    public ArrayList<TransactionPoints.Data> items;

    public TransactionPointActivity() {
        $_$_findViewCache = new LinkedHashMap<>();
        autoDisposable = new AutoDisposable();
        presenter = new ArenaPresenter2(this);
        currentPage = 1;
        hasMore = true;
        items = new ArrayList<>();
    }

    public final void loadTransactions() {
        // connected comes from the base activity; when it is false, nothing is requested and
        // neither a loading nor an offline state is shown.
        if (connected) {
            ArenaPresenter2 presenter = this.presenter;
            AutoDisposable autoDisposable = this.autoDisposable;
            Intrinsics.checkNotNullParameter(
                    autoDisposable, "autoDisposable");
            String currentPage = String.valueOf(this.currentPage);
            Intrinsics.checkNotNullParameter(currentPage, "currentPage");
            // A user who is not logged in gets the presenter's offline state, and no network call
            // is made.
            if (Controller.getInstance().isLoggedIn()) {
                ((TransactionPointsView) presenter.view).showLoading();
                // The page size is sent as the string "20". Results are observed on the main
                // thread, so the view callbacks can touch widgets directly.
                Single<Response<TransactionPoints>> request = ApiProvider.restService.getPassbook(
                                "20", currentPage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                TransactionPointsObserver transactionPointsObserver = new TransactionPointsObserver(presenter);
                request.subscribe(transactionPointsObserver);
                // The observer is registered with autoDisposable, which setupViews binds to this
                // activity's lifecycle.
                DisposableExtensions.addTo(transactionPointsObserver, autoDisposable);
            } else presenter.showOfflineState();
        }
    }

    /**
     * Caches findViewById results by id. Null results are not stored, so a view that appears later
     * is still found on the next call.
     */
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> viewCache = $_$_findViewCache;
        View view = viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            if (view != null) { viewCache.put(i, view); }
        }
        return view;
    }

    @Override
    public View createErrorView() {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) _$_findCachedViewById(R.id.root);
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "root");
        return coordinatorLayout;
    }

    @Override
    public int getLayoutResId() { return R.layout.fragment_notification; }

    @Override
    public void hideLoading() {
        // On page 1 the shimmer is stopped and its block hidden; later pages only hide the bottom
        // progress bar.
        if (currentPage == 1) {
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) _$_findCachedViewById(R.id.linearLayoutDataLoading);
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "linearLayoutDataLoading");
            ShimmerViewsKt.setShimmerRunning(false, linearLayoutCompat);
            ((LinearLayoutCompat) _$_findCachedViewById(R.id.linearLayoutDataLoading)).setVisibility(View.GONE);
            return;
        }
        ((ContentLoadingProgressBar) _$_findCachedViewById(R.id.progressbar)).setVisibility(View.GONE);
    }

    @Override
    public void onChildTaskLimit(ChildTaskLimit childTaskLimit) { }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTransparentStatusBar();
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerViewList);
        // layoutManager is assigned only in setupViews, so setupViews must have run before this
        // point or this throws.
        LinearLayoutManager linearLayoutManager = layoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        ActionCallback loadMoreCallback = new ActionCallback() {
            @Override
            public void onAction() {
                TransactionPointActivity activity = TransactionPointActivity.this;
                // hasMore is cleared before the count check. Even when all items are already held,
                // the latch stays closed until the next successful response. Example: totalCount
                // 45 and 40 items held, so currentPage goes from 2 to 3 and page 3 is requested.
                if (activity.hasMore) {
                    activity.hasMore = false;
                    if (activity.items.size() < TransactionPointActivity.this.totalCount) {
                        TransactionPointActivity.this.currentPage++;
                        TransactionPointActivity.this.loadTransactions();
                    }
                }
            }
        };
        // Mutable scroll state shared with the listener.
        Ref.IntRef pastVisibleItems = new Ref.IntRef();
        Ref.IntRef visibleItemCount = new Ref.IntRef();
        Ref.IntRef totalItemCount = new Ref.IntRef();
        // loadMoreCallback is the only code here that advances currentPage; onResume is the only
        // place that resets it.
        recyclerView.addOnScrollListener(new InfiniteScrollListener(visibleItemCount, linearLayoutManager, totalItemCount, pastVisibleItems, loadMoreCallback));
    }

    @Override
    public void onError(String str) { showErrorSnackbar(str, true); }

    @Override
    public void onErrorMessage(String str) { showErrorSnackbar(str, true); }

    @Override
    public void onGeneralResponse(GeneralResponseBean generalResponseBean) { }

    @Override
    public void onLogoutRequested() { logout(); }

    @Override
    public void onNoInternet() { showNoInternetSnackbar(); }

    @Override
    public void onResume() {
        // Each resume rebuilds from scratch. The list is emptied and the adapter notified before
        // currentPage is reset to 1, so returning to the screen fetches page 1 again instead of
        // appending duplicates.
        items.clear();
        TransactionAdapter transactionAdapter = adapter;
        if (transactionAdapter != null) { transactionAdapter.notifyDataSetChanged(); }
        currentPage = 1;
        loadTransactions();
        super.onResume();
    }

    @Override
    public void onTransactionsLoaded(TransactionPoints transactionPoints) {
        // A non-success status changes views only on page 1, where it shows the not-found block.
        // On later pages hasMore stays false from the load-more callback, so paging stops until
        // the next resume.
        if (Intrinsics.areEqual(transactionPoints.getStatus(), "success")) {
            totalCount = transactionPoints.getMeta().getTotal();
            hasMore = true;
            Collection<TransactionPoints.Data> data = transactionPoints.getData();
            // True only when the page carried at least one entry; on page 1 it chooses between the
            // list and the not-found block.
            boolean hasData = true ^ ((data == null || data.isEmpty()));
            // Item count before appending, used as the start of the inserted range. Example: 20
            // held and page 2 brings 20, so the range is start 20, count 20.
            int size = items.size();
            items.addAll(transactionPoints.getData());
            // Page 1 uses a full refresh because the list was just cleared, and it also toggles
            // the loaded and not-found blocks.
            if (currentPage == 1) {
                TransactionAdapter transactionAdapter = adapter;
                if (transactionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                transactionAdapter.notifyDataSetChanged();
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) _$_findCachedViewById(R.id.linearLayoutDataLoaded);
                if (hasData) {
                    linearLayoutCompat.setVisibility(View.VISIBLE);
                    ((LinearLayoutCompat) _$_findCachedViewById(R.id.linearLayoutDataNotFound)).setVisibility(View.GONE);
                } else {
                    linearLayoutCompat.setVisibility(View.GONE);
                    ((LinearLayoutCompat) _$_findCachedViewById(R.id.linearLayoutDataNotFound)).setVisibility(View.VISIBLE);
                }
            } else {
                TransactionAdapter transactionAdapter2 = adapter;
                if (transactionAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                transactionAdapter2.notifyItemRangeInserted(size, items.size() - size);
            }
            // Stops paging once every reported entry is held. Example: total 45 after pages of 20,
            // 20 and 5, so 45 >= 45 and hasMore becomes false.
            if (items.size() >= transactionPoints.getMeta().getTotal()) { hasMore = false; }
        } else if (currentPage == 1) {
            ((LinearLayoutCompat) _$_findCachedViewById(R.id.linearLayoutDataLoaded)).setVisibility(View.GONE);
            ((LinearLayoutCompat) _$_findCachedViewById(R.id.linearLayoutDataNotFound)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setupViews() {
        // Binds the disposable container to the lifecycle, so the observers added by
        // loadTransactions follow this activity's lifecycle.
        autoDisposable.bindLifecycle(getLifecycle());
        // One 8sdp offset is used as padding on all four sides of the back button.
        int dimension = getResources().getDimensionPixelOffset(R.dimen._8sdp);
        ((AppCompatImageView) _$_findCachedViewById(R.id.imageViewGoBack)).setImageDrawable(
                ContextCompat.getDrawable(Controller.getInstance(), R.drawable.ic_go_back));
        ((AppCompatImageView) _$_findCachedViewById(R.id.imageViewGoBack)).setPadding(dimension, dimension, dimension, dimension);
        AppCompatTextView titleView = (AppCompatTextView) _$_findCachedViewById(R.id.textViewPageTitle);
        Context context = Controller.getInstance().context;
        // The title text is read through Controller's context, which must already be set or this
        // throws.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String title = context.getResources().getString(R.string.transaction_history);
        Intrinsics.checkNotNullExpressionValue(title, "Controller.getInstance()\u2026t.resources.getString(id)");
        titleView.setText(title);
        ((AppCompatImageView) _$_findCachedViewById(R.id.imageViewGoBack)).setOnClickListener(new ViewClickListener(this, 21));
        // The adapter is created here from items. onTransactionsLoaded throws if it is still null,
        // while onResume only notifies it when it exists.
        adapter = new TransactionAdapter(items, 0);
        ((RecyclerView) _$_findCachedViewById(R.id.recyclerViewList)).setHasFixedSize(false);
        ((RecyclerView) _$_findCachedViewById(R.id.recyclerViewList)).setItemViewCacheSize(20);
        // Orientation 1 is LinearLayoutManager.VERTICAL, with the layout not reversed.
        layoutManager = new LinearLayoutManager(this, 1, false);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerViewList);
        LinearLayoutManager linearLayoutManager = layoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.recyclerViewList);
        TransactionAdapter transactionAdapter = adapter;
        if (transactionAdapter != null) { recyclerView2.setAdapter(transactionAdapter); } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public void showLoading() {
        // Page 1 shows the shimmer and hides both content blocks; later pages only show the bottom
        // progress bar and leave the list visible.
        if (currentPage == 1) {
            ((LinearLayoutCompat) _$_findCachedViewById(R.id.linearLayoutDataLoading)).setVisibility(View.VISIBLE);
            ((LinearLayoutCompat) _$_findCachedViewById(R.id.linearLayoutDataLoaded)).setVisibility(View.GONE);
            ((LinearLayoutCompat) _$_findCachedViewById(R.id.linearLayoutDataNotFound)).setVisibility(View.GONE);
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) _$_findCachedViewById(R.id.linearLayoutDataLoading);
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "linearLayoutDataLoading");
            ShimmerViewsKt.setShimmerRunning(true, linearLayoutCompat);
            return;
        }
        ((ContentLoadingProgressBar) _$_findCachedViewById(R.id.progressbar)).setVisibility(View.VISIBLE);
    }
}
