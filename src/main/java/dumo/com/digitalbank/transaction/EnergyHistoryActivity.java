/*
 * Shows a paged list of energy transactions and reloads it from the first page on every resume and
 * after a successful recharge. setupViews sets up the toolbar, empty-state text and RecyclerView,
 * and onCreate attaches an infinite scroll listener that asks for more pages. fetchTransactions
 * requests either the first-page path or the stored next-page URL through the presenter, and the
 * presenter reports back through the EnergyHistoryView callbacks. pageNumber, hasNextPage,
 * nextPageUrl and the transactions list are the shared paging state, and pageNumber == 1 picks
 * full-screen loading and empty-state handling over the bottom progress bar.
 */
package dumo.com.digitalbank.transaction;

import app.listeners.AlertCloseListener;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.TransactionAdapter;
import api.ApiProvider;
import api.EnergyTransactionResponseCallback;
import ui.base.BaseActivity;
import app.callbacks.ActionCallback;
import app.clicks.ViewClickListener;
import kotlin.jvm.internal.Ref;
import extensions.DisposableExtensions;
import app.dispatch.ArenaPresenter2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.StringUtils;
import androidx.core.content.ContextCompat;
import app.ui2.InfiniteScrollListener;
import app.ui2.RechargeTimer;
import app.ui2.ShimmerViewsKt;
import views.EnergyHistoryView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.EnergyRecharge;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;
import dumo.com.digitalbank.transaction.models.EnergyTransactionResponse;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;

public final class EnergyHistoryActivity extends BaseActivity implements EnergyHistoryView {

    /**
     * Bound to the activity lifecycle in setupViews, and each history request's callback is added
     * to it in fetchTransactions.
     */
    public AutoDisposable autoDisposable = new AutoDisposable();
    /**
     * Built with this activity as its view, so presenter calls such as showLoading come back to
     * the methods below.
     */
    public ArenaPresenter2 presenter = new ArenaPresenter2(this);
    public TransactionAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Starts at 1 and advances only after a non-empty page arrives, so it counts the next page to
     * request; 1 selects first-page UI handling.
     */
    public int pageNumber = 1;
    /**
     * Gates the scroll callback: cleared before each scroll-triggered fetch and set true again
     * only when a response carries a next-page URL.
     */
    public boolean hasNextPage = true;
    public ArrayList<EnergyTransactionResponse.Data> transactions = new ArrayList<>();
    /**
     * Empty means no page has been loaded yet, and fetchTransactions then uses the fixed
     * first-page path.
     */
    public String nextPageUrl = "";
    /**
     * Used as a visibility value: 0 is View.VISIBLE, while the literal 8 used alongside it is
     * View.GONE.
     */
    public static final int DEFAULT_VALUE = 0;
    public EnergyHistoryActivity() {
        super();
        // viewCache has no initializer, so it must be created here before any getChildView call.
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onNetworkError() {
        this.showNoInternetSnackbar();
    }

    @Override
    public void setupViews() {
        this.autoDisposable.bindLifecycle(this.getLifecycle());
        // One padding value is applied to both toolbar icons, the back arrow and the help icon.
        int padding = this.getResources().getDimensionPixelOffset(R.dimen._8sdp);
        AppCompatImageView goBackView = (AppCompatImageView)this.getChildView(R.id.imageViewGoBack);
        Controller controller = Controller.getInstance();
        goBackView.setImageDrawable(ContextCompat.getDrawable(controller, R.drawable.ic_go_back));
        goBackView = (AppCompatImageView)this.getChildView(R.id.imageViewGoBack);
        goBackView.setPadding(padding,padding,padding,padding);
        TextView textViewTitle = (AppCompatTextView)this.getChildView(R.id.textViewPageTitle);
        Context titleContext = Controller.getInstance().context;
        String textViewTitleText = titleContext.getResources().getString(R.string.transaction_history);
        textViewTitle.setText(textViewTitleText);
        ((AppCompatImageView)this.getChildView(R.id.imageViewGoBack)).setOnClickListener(new ViewClickListener(this, 25));
        ((AppCompatImageView)this.getChildView(R.id.imageViewHelp)).setVisibility(DEFAULT_VALUE);
        AppCompatImageView helpView = (AppCompatImageView)this.getChildView(R.id.imageViewHelp);
        helpView.setPadding(padding,padding,padding,padding);
        helpView = (AppCompatImageView)this.getChildView(R.id.imageViewHelp);
        helpView.setColorFilter(ContextCompat.getColor(Controller.getInstance(), R.color.greyishBrown));
        helpView = (AppCompatImageView)this.getChildView(R.id.imageViewHelp);
        helpView.setImageDrawable(ContextCompat.getDrawable(Controller.getInstance(), R.drawable.transaction_recharge));
        ((AppCompatImageView)this.getChildView(R.id.imageViewNoResult)).setVisibility(DEFAULT_VALUE);
        TextView textViewNoResultMsg = (AppCompatTextView)this.getChildView(R.id.textViewNoResultMsg);
        Context noResultContext = Controller.getInstance().context;
        String noResultText = noResultContext.getResources().getString(R.string.no_energy_transaction_history);
        textViewNoResultMsg.setText(noResultText);
        // The adapter is given the transactions list, which onHistoryLoaded appends to and
        // resetPaging clears, each followed by an adapter notification.
        this.adapter = new TransactionAdapter(this.transactions, 1);
        RecyclerView fixedSizeList = (RecyclerView)this.getChildView(R.id.recyclerViewList);
        fixedSizeList.setHasFixedSize(false);
        RecyclerView cachedList = (RecyclerView)this.getChildView(R.id.recyclerViewList);
        // Keeps up to 20 off-screen item views ready for reuse instead of rebinding them.
        cachedList.setItemViewCacheSize(20);
        // Orientation 1 is vertical, and false means the list is not laid out in reverse.
        this.layoutManager = new LinearLayoutManager(this, 1, false);
        RecyclerView managedList = (RecyclerView)this.getChildView(R.id.recyclerViewList);
        LinearLayoutManager manager = this.layoutManager;
        managedList.setLayoutManager(manager);
        RecyclerView adaptedList = (RecyclerView)this.getChildView(R.id.recyclerViewList);
        TransactionAdapter listAdapter;
        listAdapter = this.adapter;

        adaptedList.setAdapter(listAdapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_transaction_history;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTransparentStatusBar();
        RecyclerView recyclerView = (RecyclerView)this.getChildView(R.id.recyclerViewList);
        // Reads the manager that setupViews assigns, so setupViews must already have run;
        // otherwise the scroll listener receives null.
        LinearLayoutManager manager = this.layoutManager;

        InfiniteScrollListener scrollListener;
        // Clearing hasNextPage before fetching stops further scroll events from starting duplicate
        // requests while one is in flight.
        ActionCallback callback = new ActionCallback() {
            @Override
            public void onAction() {
                EnergyHistoryActivity activity = EnergyHistoryActivity.this;
                if (activity.hasNextPage) {
                    activity.hasNextPage = false;
                    activity.fetchTransactions();
                }
            }
        };
        Ref.IntRef pageIncrement = new Ref.IntRef();
        Ref.IntRef getVisibleItemCount = new Ref.IntRef();
        Ref.IntRef getFirstVisibleItemPosition = new Ref.IntRef();
        scrollListener = new InfiniteScrollListener(getVisibleItemCount, manager, getFirstVisibleItemPosition, pageIncrement, callback);
        recyclerView.addOnScrollListener(scrollListener);
        ((AppCompatImageView)this.getChildView(R.id.imageViewHelp)).setOnClickListener(new AlertCloseListener(this, 7));
    }

    @Override
    public void onRechargeLoaded(EnergyRecharge response) {
        // The status is compared case-insensitively with "success"; any other status is ignored.
        // On success the countdown starts from the next recharge time and the history reloads from
        // page one.
        if (StringUtils.equalsIgnoreCase("getDefault()", response.getStatus(), "this as java.lang.String).toLowerCase(locale)", "success")) {
            long nextRechargeTime = response.getData().getNextRechargeTime();
            RechargeTimer.Companion.startCountdown(nextRechargeTime);
            this.resetPaging();
            this.fetchTransactions();
        }

    }

    @Override
    public void onHistoryLoaded(EnergyTransactionResponse response) {
        // Example: page one returns 10 items and a next URL, so the list goes from 0 to 10, the
        // whole adapter refreshes, the data layout shows and pageNumber becomes 2. Page two
        // returns 10 more, so notifyItemRangeInserted(10, 10) runs and pageNumber becomes 3.
        if (StringUtils.equalsIgnoreCase("getDefault()", response.getStatus(), "this as java.lang.String).toLowerCase(locale)", "success")) {
            this.hasNextPage = true;
            int fetchedListSize;
            Collection data = response.getData();
            boolean noTransactionFound = data == null || data.isEmpty();
            // Taken before addAll, so it is the index where the new items start.
            fetchedListSize = this.transactions.size();
            // A null or empty next URL ends paging and leaves the scroll callback disabled.
            if (response.getNextPageUrl() != null && !response.getNextPageUrl().equals("")) {
                this.nextPageUrl = response.getNextPageUrl();
            } else {
                this.hasNextPage = false;
            }
            if (!noTransactionFound) {
                this.transactions.addAll(response.getData());
                RecyclerView.Adapter adapter;
                // The first page replaces whatever was shown and swaps the empty state for the
                // data layout, while later pages only announce the appended range.
                if (this.pageNumber == 1) {
                    adapter = this.adapter;

                    adapter.notifyDataSetChanged();
                    ((LinearLayoutCompat)this.getChildView(R.id.linearLayoutDataLoaded)).setVisibility(DEFAULT_VALUE);
                    ((LinearLayoutCompat)this.getChildView(R.id.linearLayoutDataNotFound)).setVisibility(8);
                } else {
                    adapter = this.adapter;

                    adapter.notifyItemRangeInserted(fetchedListSize, response.getData().size());
                }

                ++this.pageNumber;
                return;
            }
            // An empty later page keeps the items already shown. Only on the first page does
            // control fall through to the not-found layout.
            if (this.pageNumber != 1) {
                return;
            }
        } else if (this.pageNumber != 1) {
            return;
        }
        ((LinearLayoutCompat)this.getChildView(R.id.linearLayoutDataLoaded)).setVisibility(8);
        ((LinearLayoutCompat)this.getChildView(R.id.linearLayoutDataNotFound)).setVisibility(DEFAULT_VALUE);
    }

    @Override
    public void onSessionExpired() {
        this.logout();
    }

    @Override
    public void showMessage(String message) {
        this.showErrorSnackbar(message, true);
    }

    @Override
    public void showLoading() {
        // The first page gets a full-screen shimmer with the data and empty layouts hidden. Later
        // pages keep the list visible and show only the bottom progress bar.
        if (this.pageNumber == 1) {
            ((LinearLayoutCompat)this.getChildView(R.id.linearLayoutDataLoading)).setVisibility(DEFAULT_VALUE);
            ((LinearLayoutCompat)this.getChildView(R.id.linearLayoutDataLoaded)).setVisibility(8);
            ((LinearLayoutCompat)this.getChildView(R.id.linearLayoutDataNotFound)).setVisibility(8);
            LinearLayoutCompat loadingLayout = (LinearLayoutCompat)this.getChildView(R.id.linearLayoutDataLoading);
            ShimmerViewsKt.setShimmerRunning(true, loadingLayout);
        } else {
            ((ContentLoadingProgressBar)this.getChildView(R.id.progressbar)).setVisibility(DEFAULT_VALUE);
        }

    }

    @Override
    public void hideLoading() {
        // Mirrors showLoading by choosing the branch from pageNumber.
        if (this.pageNumber == 1) {
            LinearLayoutCompat loadingLayout = (LinearLayoutCompat)this.getChildView(R.id.linearLayoutDataLoading);
            ShimmerViewsKt.setShimmerRunning(false, loadingLayout);
            ((LinearLayoutCompat)this.getChildView(R.id.linearLayoutDataLoading)).setVisibility(8);
            ((LinearLayoutCompat)this.getChildView(R.id.linearLayoutDataLoaded)).setVisibility(DEFAULT_VALUE);
        } else {
            ((ContentLoadingProgressBar)this.getChildView(R.id.progressbar)).setVisibility(8);
        }

    }

    @Override
    public void showError(String error) {
        this.showErrorSnackbar(error, true);
    }

    public final void fetchTransactions() {
        // Fetches nothing unless both the activity's connected flag and the Controller's network
        // check pass. The second check hands the offline case to the presenter.
        if (this.connected) {
            ArenaPresenter2 historyPresenter = this.presenter;
            AutoDisposable disposable = this.autoDisposable;
            // Example: after a reset nextPageUrl is "", so the request goes to
            // api/v1/energy/history.json; after that it goes to whatever URL the last response
            // supplied.
            String url = "".equals(this.nextPageUrl) ? "api/v1/energy/history.json" : this.nextPageUrl;
            if (Controller.getInstance().isNetworkAvailable()) {
                ((EnergyHistoryView)historyPresenter.view).showLoading();
                // The request runs on the IO scheduler and its result is delivered on the Android
                // main thread, where the callback updates views.
                Single<Response<EnergyTransactionResponse>> observable = ApiProvider.restService.fetchEnergyTransactions(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                EnergyTransactionResponseCallback callback = new EnergyTransactionResponseCallback(historyPresenter);
                observable.subscribe(callback);
                // Adding the callback to the AutoDisposable ties the subscription to the lifecycle
                // bound in setupViews.
                DisposableExtensions.addTo(callback, disposable);
            } else {
                historyPresenter.handleNoInternet();
            }
        }

    }

    /**
     * Clears the paging state so the next fetch starts again from the first page. The null check
     * covers calls made before setupViews assigns the adapter.
     */
    public final void resetPaging() {
        this.nextPageUrl = "";
        this.transactions.clear();
        RecyclerView.Adapter adapter;
        if (this.adapter != null) {
            adapter = this.adapter;

            adapter.notifyDataSetChanged();
        }

        this.pageNumber = 1;
    }

    @Override
    public void onResume() {
        // Each resume throws away the loaded pages and fetches page one again, so the list is
        // rebuilt whenever the screen comes back into view.
        this.resetPaging();
        this.fetchTransactions();
        super.onResume();
    }

    public Map<Integer, View> viewCache;

    // Looks views up once by id and caches them for later calls.
    public View getChildView(int childId) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(childId);
        // Failed lookups are not cached, so an id missing now is searched again on the next call,
        // and null is returned meanwhile.
        if (view == null) {
            view = this.getDelegate().findViewById(childId);
            if (view != null) {
                cache.put(childId, view);
            } else {
                view = null;
            }
        }

        return view;
    }

    @Override
    public View createErrorView() {
        // The error view is the root CoordinatorLayout, taken through the same view cache.
        CoordinatorLayout root = (CoordinatorLayout)this.getChildView(R.id.root);
        return root;
    }
}
