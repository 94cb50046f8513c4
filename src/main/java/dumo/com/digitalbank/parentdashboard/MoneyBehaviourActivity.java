/*
 * Shows a parent a child's money report: a bar chart, a horizontal wishlist strip and a vertical
 * activity feed, all filled from network responses. Each onResume resets the paging state and both
 * lists, then, when online, sends one report request that loads the chart and the first page of
 * both lists. Later pages come from the scroll listeners set in onCreate, which call the wishlist
 * or activity endpoint for 20 items per page. Results come back through a ResponseRouter built
 * with this activity to showChildReport, showWishlist or showChildActivity, which append to the
 * lists the adapters hold. The requestType field tells showLoading and hideLoading which indicator
 * to use, and the hasMore flags stop a list from asking for a page while one is awaited or after
 * all items are loaded.
 */
package dumo.com.digitalbank.parentdashboard;

import kotlin.jvm.internal.Intrinsics;

import app.rx.DisposableHelper;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import androidx.core.content.ContextCompat;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Ref;
import retrofit2.Response;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.ChildTransactionModel;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.beans.WishlistProducts;
import dumo.com.digitalbank.beans.WishlistResponseBean;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;
import dumo.com.digitalbank.parentdashboard.models.ChildActivityResponse;
import dumo.com.digitalbank.parentdashboard.models.ChildReportResponse;

import api.ApiProvider;
import api.ChildActivityObserver;
import api.ChildReportObserver;
import api.WishlistObserver;
import app.callbacks.ActionCallback;
import app.dispatch.ResponseRouter;
import app.notification.FeedAdapter;
import app.ui2.NestedPagingListener;
import app.ui2.PagingScrollListener;
import app.ui2.ShimmerViewsKt;
import app.ui2.UiHelper;

import adapters.WishlistChatAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import charts.ChartHelper;

import ui.base.BaseActivity;

import report.ChildReportView;

/**
 * Acts as the ChildReportView that the router reports to, so every network result and loading
 * change for this screen ends up in one of its callbacks.
 */
public final class MoneyBehaviourActivity extends BaseActivity implements ChildReportView {
    public static final int defaultFlag = 0;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds the observer of every request this screen starts; setupViews ties it to this
     * activity's lifecycle before any request is added.
     */
    public AutoDisposable autoDisposable = new AutoDisposable();
    /**
     * Built with this activity as its target; each observer is given this router, and the request
     * code calls showLoading on that target.
     */
    public ResponseRouter presenter = new ResponseRouter(this);
    public WishlistChatAdapter adapter;
    public LinearLayoutManager layoutManager;
    public FeedAdapter activityAdapter;
    public LinearLayoutManager activityManager;
    /**
     * Maps ids to views for findCachedView; the constructor creates it, so it exists before any
     * lookup.
     */
    public Map<Integer, View> viewCache;
    /**
     * Item totals reported by the server; the scroll callbacks compare list sizes against them to
     * decide whether another page exists; onResume resets them to 0.
     */
    public int totalWishlist;
    public int totalActivity;
    public String childId = "";
    /**
     * Paging gates: a scroll callback clears its flag before it requests, and the matching
     * response handler sets it again unless the server total is reached, so no new page is
     * requested while one is awaited.
     */
    public boolean hasMoreWishlist = true;
    public boolean hasMoreActivity = true;
    /**
     * Page numbers start at 1; page 1 comes from the report request, so the first paged request a
     * scroll starts asks for page 2.
     */
    public int wishlistPage = 1;
    public int activityPage = 1;
    /**
     * Holds "moneyBehaviour", "wishlist" or "childActivity" for the request last started;
     * showLoading and hideLoading branch on it.
     */
    public String requestType = "";
    /**
     * These list instances are handed to the adapters in setupViews and responses append to them,
     * so they must be cleared, never replaced.
     */
    public ArrayList<WishlistProducts> wishlistProducts = new ArrayList<>();
    public ArrayList<ChildTransactionModel> activityItems = new ArrayList<>();
    
    /**
     * Shows the error text in a snackbar; onErrorMessage below does the same.
     */
    @Override
    public void onServerError(String errorMessage) {
        showErrorSnackbar(errorMessage, true);
    }
    
    @Override
    public void onErrorMessage(String errorMessage) {
        showErrorSnackbar(errorMessage, true);
    }
    
    /**
     * Handles the combined report: it stores both totals for paging, draws the chart from the
     * graph data, then appends the first wishlist and activity pages.
     */
    @Override
    public void showChildReport(ChildReportResponse report) {
        // Any status other than "success" leaves the screen as it is; areEqual also gives false
        // for a null status instead of throwing.
        if (Intrinsics.areEqual(report.getStatus(), "success")) {
            this.totalWishlist = report.getMeta().getTotalWishlist();
            this.totalActivity = report.getMeta().getTotalActivity();
            BarChart barChart = (BarChart) this.findCachedView(R.id.barChart);
            // Throws here if the layout has no barChart view, instead of passing null to the chart
            // helper.
            Intrinsics.checkNotNullExpressionValue(barChart, "barChart");
            ChartHelper.setupChart(barChart, this, report.getData().getGraphData());
            // A null wishlist is treated the same as an empty one.
            boolean isEmpty;
            if (report.getData().getChildWishlist() != null
                    && !report.getData().getChildWishlist().isEmpty()) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }
            
            // Items are appended; onResume has already cleared the list, so the report does not
            // duplicate earlier rows. With no items on page 1, the else branch shows the empty
            // placeholder (visibility 0, VISIBLE) and removes the list container (8, GONE).
            if (!isEmpty) {
                this.wishlistProducts.addAll((Collection) report.getData().getChildWishlist());
                WishlistChatAdapter wishlistAdapter = this.adapter;
                if (wishlistAdapter == null) {
                    // Kotlin-style guard: throws if setupViews has not yet created the adapter.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }
                
                // A full refresh is used because the report is the first data the list gets after
                // onResume cleared it.
                wishlistAdapter.notifyDataSetChanged();
            } else if (this.wishlistPage == 1) {
                ((LinearLayoutCompat) this.findCachedView(R.id.noWishlistFound)).setVisibility(0);
                ((RelativeLayout) this.findCachedView(R.id.wishlistParent)).setVisibility(8);
            }
            
            if (report.getData().getChildActivity() != null
                    && !report.getData().getChildActivity().isEmpty()) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }
            
            // Same append-or-placeholder handling for the activity feed, using its own page
            // counter.
            if (!isEmpty) {
                this.activityItems.addAll((Collection) report.getData().getChildActivity());
                FeedAdapter feedAdapter = this.activityAdapter;
                if (feedAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityAdapter");
                }
                
                feedAdapter.notifyDataSetChanged();
            } else if (this.activityPage == 1) {
                ((LinearLayoutCompat) this.findCachedView(R.id.noActivityFound)).setVisibility(0);
                ((RelativeLayout) this.findCachedView(R.id.activityParent)).setVisibility(8);
            }
        }
    }
    
    /**
     * Handles a later activity page: it refreshes the total, appends the items and then decides
     * whether scrolling may ask for more.
     */
    @Override
    public void showChildActivity(ChildActivityResponse response) {
        if (Intrinsics.areEqual(response.getStatus(), "success")) {
            this.totalActivity = response.getMeta().getTotal();
            // Reopens the paging that the scroll callback closed before its request; the check at
            // the end closes it again once the list holds the server total.
            this.hasMoreActivity = true;
            // Cast to Collection only to test for null or empty.
            Collection data = (Collection) response.getData();
            boolean isEmpty;
            if (data != null && !data.isEmpty()) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }
            
            // XOR with true negates, so hasData is true exactly when the page brought items.
            boolean hasData = isEmpty ^ true;
            // The size before appending is the first position passed to notifyItemRangeInserted.
            int previousSize = this.activityItems.size();
            if (hasData) {
                this.activityItems.addAll(response.getData());
                if (this.wishlistPage == 1) {
                    FeedAdapter feedAdapter = this.activityAdapter;
                    if (feedAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityAdapter");
                    }
                    
                    feedAdapter.notifyDataSetChanged();
                } else {
                    FeedAdapter feedAdapter = this.activityAdapter;
                    if (feedAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityAdapter");
                    }
                    
                    // Inserts only the new rows; with 20 rows shown and a page of 20, this calls
                    // notifyItemRangeInserted(20, 20).
                    feedAdapter.notifyItemRangeInserted(previousSize, this.activityItems.size() - previousSize);
                }
            }
            
            // Example with a total of 45 and pages of 20: after page 2 the list holds 40, so
            // paging stays open; page 3 brings it to 45 and paging stops.
            if (this.activityItems.size() >= response.getMeta().getTotal()) {
                this.hasMoreActivity = false;
            }
        }
    }
    
    /**
     * Builds the header, reads the child id and balance from the intent, and creates both adapters
     * and layout managers, which onCreate's scroll listeners and the response handlers rely on.
     */
    @Override
    public void setupViews() {
        AutoDisposable disposable = this.autoDisposable;
        Lifecycle lifecycle = this.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "this.lifecycle");
        // Binds the request container to this lifecycle before any request can be added to it.
        disposable.bindLifecycle(lifecycle);
        int padding = this.getResources().getDimensionPixelOffset(dumo.com.digitalbank.R.dimen._8sdp);
        AppCompatImageView backView = (AppCompatImageView) this.findCachedView(R.id.imageViewGoBack);
        Controller controller = Controller.getInstance();
        backView.setImageDrawable(ContextCompat.getDrawable(controller, dumo.com.digitalbank.R.drawable.ic_go_back));
        ((AppCompatImageView) this.findCachedView(R.id.imageViewGoBack)).setPadding(padding, padding, padding, padding);
        TextView titleView = (AppCompatTextView) this.findCachedView(R.id.textViewPageTitle);
        // The title text comes through the Controller singleton's context, and this throws if that
        // context was never set.
        Context context = Controller.getInstance().context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        
        String title = context.getResources().getString(dumo.com.digitalbank.R.string.child_money_behaviour);
        Intrinsics.checkNotNullExpressionValue(title, "Controller.getInstance()…t.resources.getString(id)");
        titleView.setText((CharSequence) title);
        ((AppCompatImageView) this.findCachedView(R.id.imageViewGoBack)).setOnClickListener(view -> this.finishAfterTransition());
        UiHelper uiHelper = UiHelper.instance;
        // The child id comes from the "kidId" intent extra, and every request on this screen sends
        // it.
        this.childId = uiHelper.getIntentExtra(this, "kidId");
        // With no id the screen starts to finish, but the rest of this method still runs.
        if (uiHelper.isEmptyValue(this.childId)) {
            this.finishAfterTransition();
        }
        
        // The adapter gets the same list that the response handlers append to, so notifying it is
        // enough to show new items.
        this.adapter = new WishlistChatAdapter(this, this.wishlistProducts, -1, 2);
        LoginDataBean loginData = this.getLoginData();
        // The current balance is copied to the adapter only when login data is stored; otherwise
        // the adapter keeps its own value.
        if (loginData != null) {
            WishlistChatAdapter wishlistAdapter = this.adapter;
            if (wishlistAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            
            wishlistAdapter.userPoints = loginData.getCurrentBalance();
        }
        
        ((RecyclerView) this.findCachedView(R.id.recyclerViewWishList)).setHasFixedSize(false);
        ((RecyclerView) this.findCachedView(R.id.recyclerViewWishList)).setItemViewCacheSize(20);
        // Orientation 0 is horizontal, so the wishlist scrolls sideways; onCreate passes this
        // manager to the wishlist paging listener.
        this.layoutManager = new LinearLayoutManager(this, 0, false);
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(R.id.recyclerViewWishList);
        LinearLayoutManager manager = this.layoutManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
        }
        
        recyclerView.setLayoutManager(manager);
        recyclerView = (RecyclerView) this.findCachedView(R.id.recyclerViewWishList);
        WishlistChatAdapter wishlistAdapter = this.adapter;
        if (wishlistAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        
        recyclerView.setAdapter(wishlistAdapter);
        this.activityAdapter =
                new FeedAdapter(this.activityItems, 1);
        ((RecyclerView) this.findCachedView(R.id.recyclerViewActivity)).setHasFixedSize(false);
        ((RecyclerView) this.findCachedView(R.id.recyclerViewActivity)).setItemViewCacheSize(20);
        // Orientation 1 is vertical; onCreate passes this manager to the paging listener on the
        // nested scroll view.
        this.activityManager = new LinearLayoutManager(this, 1, false);
        recyclerView = (RecyclerView) this.findCachedView(R.id.recyclerViewActivity);
        manager = this.activityManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityManager");
        }
        
        recyclerView.setLayoutManager(manager);
        recyclerView = (RecyclerView) this.findCachedView(R.id.recyclerViewActivity);
        FeedAdapter feedAdapter = this.activityAdapter;
        if (feedAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityAdapter");
        }
        
        recyclerView.setAdapter(feedAdapter);
        String kidBalance = uiHelper.getIntentExtra(this, "kidBalance");
        // The length of the label alone, used below to split the text into two colour spans.
        int labelLength = uiHelper.getString(dumo.com.digitalbank.R.string.dumo_points_balance).length();
        String balance;
        // A missing or empty balance falls back to "0", so parseDouble is never handed an empty
        // string.
        if (!uiHelper.isEmptyValue(kidBalance) && !Intrinsics.areEqual(kidBalance, "")) {
            balance = kidBalance;
        } else {
            balance = "0";
        }
        
        // The pattern groups by its last interval, three digits, and keeps no decimals, so
        // 1234567.8 is shown as 1,234,568.
        String balanceText =
                uiHelper.getString(dumo.com.digitalbank.R.string.dumo_points_balance) + ": "
                        + new DecimalFormat("#,##,###").format(Double.parseDouble(balance));
        SpannableString spannable = new SpannableString((CharSequence) balanceText);
        ForegroundColorSpan labelSpan = new ForegroundColorSpan(uiHelper.getColor(dumo.com.digitalbank.R.color.greyishBrown));
        // The +1 stretches the grey span over the colon; for a 6-character label the text "Label:
        // 1,250" is grey over 0..7 and orange from 7, the space and number, to the end.
        labelLength = labelLength + 1;
        // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        byte flags = 17;
        spannable.setSpan(labelSpan, 0, labelLength, flags);
        spannable.setSpan(new ForegroundColorSpan(uiHelper.getColor(dumo.com.digitalbank.R.color.dustyOrange)),
                labelLength, spannable.length(), flags);
        ((AppCompatTextView) this.findCachedView(R.id.textViewPointBalance)).setText((CharSequence) spannable);
    }
    
    /**
     * Attaches the paging listeners to both lists; it reads the layout managers that setupViews
     * assigns and throws if either is still unset at this point.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTransparentStatusBar();
        RecyclerView wishlistView = (RecyclerView) this.findCachedView(R.id.recyclerViewWishList);
        Intrinsics.checkNotNullExpressionValue(wishlistView, "recyclerViewWishList");
        LinearLayoutManager manager = this.layoutManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
        }
        
        LinearLayoutManager wishlistManager = manager;
        // Loads the next wishlist page when the list is scrolled to its end
        ActionCallback wishlistCallback = new ActionCallback() {
            @Override
            public void onAction() {
                // The flag is cleared before the size test, so once every item is loaded it stays
                // false and later scroll events do nothing until showWishlist or onResume sets it
                // again.
                if (MoneyBehaviourActivity.this.hasMoreWishlist) {
                    MoneyBehaviourActivity.this.hasMoreWishlist = false;
                    if (MoneyBehaviourActivity.this.wishlistProducts.size()
                            < MoneyBehaviourActivity.this.totalWishlist) {
                        // The page advances before the request is sent; with 20 of 45 items
                        // loaded, this asks for page 2.
                        ++MoneyBehaviourActivity.this.wishlistPage;
                        if (MoneyBehaviourActivity.this.connected) {
                            MoneyBehaviourActivity.this.requestType = "wishlist";
                            ResponseRouter router = MoneyBehaviourActivity.this.presenter;
                            AutoDisposable disposable = MoneyBehaviourActivity.this.autoDisposable;
                            String kidId = MoneyBehaviourActivity.this.childId;
                            String page = String.valueOf(MoneyBehaviourActivity.this.wishlistPage);
                            // Shows the page progress bar, fetches 20 items on the io scheduler
                            // and delivers them on the main thread to an observer that reports
                            // through the router; when offline the router is told instead.
                            if (Controller.getInstance().isNetworkAvailable()) {
                                ((ChildReportView) router.getTarget()).showLoading();
                                Single<Response<WishlistResponseBean>> request =
                                        ApiProvider.restService.getChildWishlist(kidId, "20", page)
                                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                                WishlistObserver observer = new WishlistObserver(router);
                                request.subscribe(observer);
                                // Adds the observer to autoDisposable alongside the screen's other
                                // requests.
                                DisposableHelper.addTo(observer, disposable);
                            } else {
                                router.showOffline();
                            }
                        }
                    }
                }
                
            }
        };
        // Each listener gets its own three counters, so the scroll state of the two lists is kept
        // apart.
        Ref.IntRef firstRef = new Ref.IntRef();
        Ref.IntRef secondRef = new Ref.IntRef();
        Ref.IntRef thirdRef = new Ref.IntRef();
        wishlistView.addOnScrollListener(new PagingScrollListener(secondRef, wishlistManager, thirdRef, firstRef, wishlistCallback));
        // The activity feed sits inside a NestedScrollView, so its paging watches that view's
        // scrolling rather than the RecyclerView's.
        NestedScrollView nestedScroll = (NestedScrollView) this.findCachedView(R.id.nestedScroll);
        Intrinsics.checkNotNullExpressionValue(nestedScroll, "nestedScroll");
        manager = this.activityManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityManager");
        }
        
        // Loads the next activity page when the screen is scrolled to its end
        ActionCallback activityCallback = new ActionCallback() {
            @Override
            public void onAction() {
                // Unlike the wishlist callback, both checks come before the flag is cleared, so
                // when everything is loaded the flag keeps its value.
                if (MoneyBehaviourActivity.this.hasMoreActivity
                        && MoneyBehaviourActivity.this.activityItems.size()
                        < MoneyBehaviourActivity.this.totalActivity) {
                    MoneyBehaviourActivity.this.hasMoreActivity = false;
                    ++MoneyBehaviourActivity.this.activityPage;
                    if (MoneyBehaviourActivity.this.connected) {
                        MoneyBehaviourActivity.this.requestType = "childActivity";
                        // The activity endpoint takes a map with the child id, a page size of 20
                        // and the page number.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("child_id", MoneyBehaviourActivity.this.childId);
                        params.put("perpage", "20");
                        params.put("current_page", String.valueOf(MoneyBehaviourActivity.this.activityPage));
                        ResponseRouter router = MoneyBehaviourActivity.this.presenter;
                        AutoDisposable disposable = MoneyBehaviourActivity.this.autoDisposable;
                        if (Controller.getInstance().isNetworkAvailable()) {
                            ((ChildReportView) router.getTarget()).showLoading();
                            Single<Response<ChildActivityResponse>> request =
                                    ApiProvider.restService.getChildActivity(params)
                                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                            ChildActivityObserver observer = new ChildActivityObserver(router);
                            request.subscribe(observer);
                            DisposableHelper.addTo(observer, disposable);
                        } else {
                            router.showOffline();
                        }
                    }
                }
                
            }
        };
        Ref.IntRef firstNestedRef = new Ref.IntRef();
        Ref.IntRef secondNestedRef = new Ref.IntRef();
        Ref.IntRef thirdNestedRef = new Ref.IntRef();
        nestedScroll.setOnScrollChangeListener(new NestedPagingListener(secondNestedRef, manager, thirdNestedRef, firstNestedRef, activityCallback));
    }
    
    /**
     * Reloads from scratch each time the screen comes back: paging state and both lists are reset,
     * and the adapters are told at once so no stale rows stay while the report loads.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.hasMoreWishlist = true;
        this.hasMoreActivity = true;
        this.totalWishlist = 0;
        this.totalActivity = 0;
        this.wishlistPage = 1;
        this.activityPage = 1;
        this.wishlistProducts.clear();
        this.activityItems.clear();
        // Both adapters are used directly here, so setupViews must have created them before the
        // first onResume.
        this.adapter.notifyDataSetChanged();
        this.activityAdapter.notifyDataSetChanged();
        if (this.connected) {
            // Marks the request as the report, so showLoading shows the full-screen shimmer
            // instead of a page progress bar.
            this.requestType = "moneyBehaviour";
            ResponseRouter router = this.presenter;
            AutoDisposable disposable = this.autoDisposable;
            String kidId = this.childId;
            if (Controller.getInstance().isNetworkAvailable()) {
                ((ChildReportView) router.getTarget()).showLoading();
                Single<Response<ChildReportResponse>> request =
                        ApiProvider.restService.getChildReport(kidId, "20")
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ChildReportObserver observer = new ChildReportObserver(router);
                request.subscribe(observer);
                DisposableHelper.addTo(observer, disposable);
            } else {
                router.showOffline();
            }
        }
        
    }
    
    // Finds a view once and keeps it cached by its id
    public View findCachedView(int i) {
        // Only views that are found get cached; a missing id is looked up again on every call, and
        // the call returns null.
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(i);
        if (view == null) {
            view = this.getDelegate().findViewById(i);
            if (view != null) {
                cache.put(i, view);
            } else {
                view = null;
            }
        }
        return view;
    }
    
    /**
     * Handles a later wishlist page the way showChildActivity handles activity: it appends,
     * notifies the adapter and reopens paging unless the server total is reached.
     */
    @Override
    public void showWishlist(WishlistResponseBean response) {
        if (Intrinsics.areEqual(response.getStatus(), "success")) {
            this.totalWishlist = response.getMeta().getTotal();
            this.hasMoreWishlist = true;
            boolean isEmpty;
            if (response.getWishlist_data() != null
                    && !response.getWishlist_data().isEmpty()) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }
            
            boolean hasData = isEmpty ^ true;
            int previousSize = this.wishlistProducts.size();
            if (hasData) {
                this.wishlistProducts.addAll((Collection) response.getWishlist_data());
                // Page 1 needs a full refresh; later pages insert only the new range, so 40
                // existing rows plus 5 new ones gives notifyItemRangeInserted(40, 5).
                if (this.wishlistPage == 1) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemRangeInserted(previousSize, this.wishlistProducts.size() - previousSize);
                }
            }
            
            if (this.wishlistProducts.size() >= response.getMeta().getTotal()) {
                this.hasMoreWishlist = false;
            }
        }
        
    }
    
    /**
     * Creates the view cache that findCachedView reads and fills.
     */
    public MoneyBehaviourActivity() {
        this.viewCache = new LinkedHashMap<>();
    }
    
    /**
     * Recreating the activity runs onCreate and onResume again, which resets paging and requests
     * the report.
     */
    @Override
    public void onRetry() {
        // the screen loads all its lists again
        recreate();
    }
    
    @Override
    public View createErrorView() {
        // Returns the root layout; the casts only check its type.
        return (View) ((CoordinatorLayout) this.findCachedView(R.id.root));
    }
    
    @Override
    public int getLayoutResId() {
        return dumo.com.digitalbank.R.layout.activity_money_behaviour;
    }
    
    /**
     * For the report it hides the content and runs the chart and list shimmers; for a paged
     * request it shows that list's small progress bar. Paged requests always ask for page 2 or
     * later, so that bar appears whenever paging loads.
     */
    @Override
    public void showLoading() {
        int progressId;
        if (Intrinsics.areEqual(requestType, "moneyBehaviour")) {
            ((LinearLayoutCompat) this.findCachedView(R.id.layoutDataLoading)).setVisibility(0);
            ((NestedScrollView) this.findCachedView(R.id.nestedScroll)).setVisibility(8);
            ((ShimmerFrameLayout) this.findCachedView(R.id.shimmerChart)).startShimmer();
            LinearLayoutCompat shimmerLayout = (LinearLayoutCompat) this.findCachedView(R.id.layoutWishListSimmer);
            Intrinsics.checkNotNullExpressionValue(shimmerLayout, "layoutWishListSimmer");
            ShimmerViewsKt.setShimmerRunning(true, shimmerLayout);
            shimmerLayout = (LinearLayoutCompat) this.findCachedView(R.id.layoutActivityShimmer);
            Intrinsics.checkNotNullExpressionValue(shimmerLayout, "layoutActivityShimmer");
            ShimmerViewsKt.setShimmerRunning(true, shimmerLayout);
        } else if (Intrinsics.areEqual(requestType, "childActivity")) {
            if (activityPage > 1) {
                progressId = R.id.progressbarActivity;
                ((ContentLoadingProgressBar) this.findCachedView(progressId)).setVisibility(0);
            }
        } else if (Intrinsics.areEqual(requestType, "wishlist")) {
            if (wishlistPage > 1) {
                progressId = R.id.progressbarWishlist;
                ((ContentLoadingProgressBar) this.findCachedView(progressId)).setVisibility(0);
            }
        }
        
    }
    
    @Override
    public void onNetworkRetry() {
        this.logout();
    }
    
    /**
     * Reverses showLoading for the same requestType; for the report it also reveals the chart
     * frame, which showLoading never hides.
     */
    @Override
    public void hideLoading() {
        if (Intrinsics.areEqual(requestType, "moneyBehaviour")) {
            ((LinearLayoutCompat) this.findCachedView(R.id.layoutDataLoading)).setVisibility(8);
            ((NestedScrollView) this.findCachedView(R.id.nestedScroll)).setVisibility(0);
            ((FrameLayout) this.findCachedView(R.id.frameLayoutBarChart)).setVisibility(0);
            ((ShimmerFrameLayout) this.findCachedView(R.id.shimmerChart)).stopShimmer();
            LinearLayoutCompat shimmerLayout = (LinearLayoutCompat) this.findCachedView(R.id.layoutWishListSimmer);
            Intrinsics.checkNotNullExpressionValue(shimmerLayout, "layoutWishListSimmer");
            ShimmerViewsKt.setShimmerRunning(false, shimmerLayout);
            shimmerLayout = (LinearLayoutCompat) this.findCachedView(R.id.layoutActivityShimmer);
            Intrinsics.checkNotNullExpressionValue(shimmerLayout, "layoutActivityShimmer");
            ShimmerViewsKt.setShimmerRunning(false, shimmerLayout);
        } else if (Intrinsics.areEqual(requestType, "childActivity")) {
            if (activityPage > 1) {
                ((ContentLoadingProgressBar) this.findCachedView(R.id.progressbarActivity)).setVisibility(8);
            }
        } else if (Intrinsics.areEqual(requestType, "wishlist") && wishlistPage > 1) {
            ((ContentLoadingProgressBar) this.findCachedView(R.id.progressbarWishlist)).setVisibility(8);
        }
        
    }
}
