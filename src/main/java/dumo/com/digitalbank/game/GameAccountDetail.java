/*
 * Shows a screen of history and game lists whose contents follow four segment tabs built in
 * setupViews: ids 1 and 2 list earn and spend transactions, 3 lists auction history, and 4 shows
 * two game history lists. setupViews first asks gamePresenter for categories; their arrival
 * (onCategoryListLoaded, then onGameListLoaded) calls showSelectedSegment, which loads the current
 * tab. History tabs page through results 20 at a time: the scroll callback in onCreate asks for
 * the next page, and the earn/spend and auction callbacks append rows and reopen paging. Shared
 * fields currentRequest, currentPage, isLoading, hasMoreData and totalItems tie these steps
 * together, so their order matters.
 */
package dumo.com.digitalbank.game;

import app.ui.adapters.RowAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiProvider;
import app.api.GameHistoryListHandler;
import api.NewLessonsHandler;
import app.api.ResponseUtils;

import ui.base.BaseActivity;

import app.callbacks.ActionCallback;

import app.garbetra.GarbeTraAdapter;

import app.clicks.ViewClickListener;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.ChildTransactionModel;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.game.models.GameHistoryListResponse;
import dumo.com.digitalbank.game.models.GameListResponseBean;
import dumo.com.digitalbank.game.models.PracticeListResponseBean;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.history.models.AuctionHistoryDataResponse;
import dumo.com.digitalbank.history.models.EarnSpendHistoryDataResponse;
import dumo.com.digitalbank.network.AutoDisposable;

import kotlin.jvm.functions.Function2;

import app.ui.games.GameCategoryAdapter;
import app.ui.games.LessonListAdapter;

import app.history.HistoryView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.Unit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.dispatch.ArenaPresenter2;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;

import extensions.DisposableExtensions;
import kotlin.jvm.internal.Intrinsics;


import text.StatusUtils;

import app.ui2.NestedPagingListener;
import app.ui2.UiHelper;

import views.CategoryView;
import views.GameListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class GameAccountDetail extends BaseActivity implements GameListView, HistoryView, CategoryView {
    /**
     * Assigned 0 in the static block below; nothing else in this class reads it.
     */
    public static final int DEFAULT_SEGMENT;
    public GameCategoryAdapter categoryAdapter;
    public LessonListAdapter newLessonAdapter;
    public LessonListAdapter onGoingLessonAdapter;
    public GameCategoryAdapter segmentListAdapter;
    public GarbeTraAdapter earnSpendHistoryAdapter;
    public RowAdapter auctionHistoryAdapter;
    /**
     * Memo of views looked up by id, filled by getCachedView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Name of the last request started; onLoadingShown and onLoadingHidden use it to tell the
     * category load from history loads.
     */
    public String currentRequest = "";
    /**
     * The three presenters share one class and report to this activity through different view
     * interfaces: categories, history, and game lists.
     */
    public ArenaPresenter2 gamePresenter = new ArenaPresenter2((CategoryView) this);
    public ArenaPresenter2 historyPresenter = new ArenaPresenter2((HistoryView) this);
    public ArenaPresenter2 listPresenter = new ArenaPresenter2((GameListView) this);
    public AutoDisposable autoDisposable = new AutoDisposable();
    /**
     * Backs categoryAdapter; setupViews clears it and onGameListLoaded appends to it.
     */
    public ArrayList<GameListResponseBean.Data> gameList = new ArrayList<>();
    /**
     * Shared by the Earning and Expanses tabs; resetHistoryState empties it before either tab is
     * shown.
     */
    public ArrayList<ChildTransactionModel> earnSpendList = new ArrayList<>();
    public ArrayList<AuctionHistoryDataResponse.Data> auctionList = new ArrayList<>();
    /**
     * Vertical manager used by recyclerViewList and also handed to the paging scroll listener in
     * onCreate.
     */
    public LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
    /**
     * Segment id from 1 to 4, matching the ids of the tab beans; the tab position is this minus
     * one.
     */
    public int selectedSegment = 1;
    /**
     * 1-based page number sent with each history request; page 1 also picks the full loader and
     * the notify-from-zero path.
     */
    public int currentPage = 1;
    /**
     * Total item count from the last history response's meta, compared with the list size to
     * decide whether another page exists.
     */
    public int totalItems;
    /**
     * Gate for the scroll callback; cleared while a page is requested and set again when a page
     * arrives.
     */
    public boolean hasMoreData = true;
    /**
     * True between onLoadingShown and the end of a request; while set, tab taps and
     * showSelectedSegment are ignored.
     */
    public boolean isLoading;

    static {
        DEFAULT_SEGMENT = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTransparentStatusBar();
        ((AppCompatImageView) this.getCachedView(R.id.ivGoBack)).setOnClickListener(new ViewClickListener(this, 11));
        // segmentListAdapter must already be assigned here, by setupViews; if it is null the check
        // below throws.
        GameCategoryAdapter segmentAdapter = this.segmentListAdapter;
        if (segmentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("segmentListAdapter");
        }

        // Switches the shown list when a segment tab is picked
        final class SegmentSelectCallback extends Lambda implements Function2 {
            public SegmentSelectCallback() {
                super(2);
            }

            @Override
            public Object invoke(Object item, Object position) {
                // The position argument is unboxed but not used; only the tapped bean's id selects
                // the tab.
                GameListResponseBean.Data data = (GameListResponseBean.Data) item;
                ((Number) position).intValue();
                Intrinsics.checkNotNullParameter(data, "data");
                // A tap while a request is running is dropped, so the lists never switch mid-load.
                if (GameAccountDetail.this.isLoading) {
                    return Unit.INSTANCE;
                }
                GameAccountDetail detail = GameAccountDetail.this;
                Integer id = data.getId();
                // A bean without an id makes this check throw; the tabs built in setupViews all
                // have ids 1 to 4.
                Intrinsics.checkNotNull(id);
                detail.selectedSegment = id;
                GameAccountDetail.this.showSelectedSegment();
                return Unit.INSTANCE;
            }
        }

        segmentAdapter.itemClickListener = new SegmentSelectCallback();
        NestedScrollView scrollView = (NestedScrollView) this.getCachedView(R.id.nestedScroll);
        Intrinsics.checkNotNullExpressionValue(scrollView, "nestedScroll");
        LinearLayoutManager manager = this.layoutManager;
        // Loads the next page of the selected history when the list is scrolled to its end
        ActionCallback callback = new ActionCallback() {
            @Override
            public void onAction() {
                if (GameAccountDetail.this.hasMoreData) {
                    int segment = GameAccountDetail.this.selectedSegment;
                    if (segment == 1) {
                        // Clearing the gate before the request stops repeated scroll events from
                        // asking for the same page twice; the response handler sets it again. For
                        // example, with total 45 and 20 per page, the list holds 20, then 40, then
                        // 45, and after that no further page is requested.
                        GameAccountDetail.this.hasMoreData = false;
                        if (GameAccountDetail.this.earnSpendList.size() < GameAccountDetail.this.totalItems) {
                            GameAccountDetail.this.currentPage = GameAccountDetail.this.currentPage + 1;
                            GameAccountDetail.this.loadEarnedHistory();
                        }
                    } else if (segment == 2) {
                        // Expanses uses the same earnSpendList as Earning, so the same size check
                        // applies.
                        GameAccountDetail.this.hasMoreData = false;
                        if (GameAccountDetail.this.earnSpendList.size() < GameAccountDetail.this.totalItems) {
                            GameAccountDetail.this.currentPage = GameAccountDetail.this.currentPage + 1;
                            GameAccountDetail.this.loadSpendHistory();
                        }
                    } else if (segment == 3) {
                        GameAccountDetail.this.hasMoreData = false;
                        if (GameAccountDetail.this.auctionList.size() < GameAccountDetail.this.totalItems) {
                            GameAccountDetail.this.currentPage = GameAccountDetail.this.currentPage + 1;
                            GameAccountDetail.this.loadAuctionHistory();
                        }
                    }
                }

            }
        };
        // The three IntRef holders start at 0 and go to NestedPagingListener together with the
        // list's layout manager and the callback above.
        Intrinsics.checkNotNullParameter(manager, "layoutManager");
        Ref.IntRef lastVisibleRef = new Ref.IntRef();
        Ref.IntRef firstVisibleRef = new Ref.IntRef();
        Ref.IntRef itemCountRef = new Ref.IntRef();
        scrollView.setOnScrollChangeListener(new NestedPagingListener(firstVisibleRef, manager, itemCountRef, lastVisibleRef, callback));
    }


    @Override
    public void setupViews() {
        AutoDisposable disposable = this.autoDisposable;
        Lifecycle lifecycle = this.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "this.lifecycle");
        // Requests added to autoDisposable later are tied to the lifecycle bound here, so this
        // must run before any load starts.
        disposable.bindLifecycle(lifecycle);
        // Starting with an empty list lets onGameListLoaded notify inserts from position 0.
        this.gameList.clear();
        ((RecyclerView) this.getCachedView(R.id.recyclerViewCategories)).setHasFixedSize(false);
        ((RecyclerView) this.getCachedView(R.id.recyclerViewCategories)).setItemViewCacheSize(20);
        ((RecyclerView) this.getCachedView(R.id.recyclerViewCategories)).setLayoutManager(new LinearLayoutManager(this, 0, false));
        ((RecyclerView) this.getCachedView(R.id.recyclerViewCategories)).removeAllViewsInLayout();
        // Mode 2 here and mode 1 for the tab adapter are passed as given to GameCategoryAdapter.
        this.categoryAdapter = new GameCategoryAdapter(this.gameList, 2);
        RecyclerView categoriesView = (RecyclerView) this.getCachedView(R.id.recyclerViewCategories);
        GameCategoryAdapter categories = this.categoryAdapter;
        if (categories == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
        }

        categoriesView.setAdapter(categories);
        ArrayList<GameListResponseBean.Data> segments = new ArrayList<>();
        // Each tab's id becomes selectedSegment when tapped; the insertion order puts tab id n at
        // position n - 1.
        segments.add(new GameListResponseBean.Data(null, null, Integer.valueOf(1), "Earning", null, null, 51, null));
        segments.add(new GameListResponseBean.Data(null, null, Integer.valueOf(2), "Expanses", null, null, 51, null));
        segments.add(new GameListResponseBean.Data(null, null, Integer.valueOf(3), "Auction", null, null, 51, null));
        segments.add(new GameListResponseBean.Data(null, null, Integer.valueOf(4), "Games", null, null, 51, null));
        ((RecyclerView) this.getCachedView(R.id.recyclerViewSegments)).setHasFixedSize(true);
        ((RecyclerView) this.getCachedView(R.id.recyclerViewSegments)).setLayoutManager(new LinearLayoutManager(this, 0, false));
        ((RecyclerView) this.getCachedView(R.id.recyclerViewSegments)).removeAllViewsInLayout();
        this.segmentListAdapter = new GameCategoryAdapter(segments, 1);
        RecyclerView segmentsView = (RecyclerView) this.getCachedView(R.id.recyclerViewSegments);
        GameCategoryAdapter segmentAdapter = this.segmentListAdapter;
        if (segmentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("segmentListAdapter");
        }

        segmentsView.setAdapter(segmentAdapter);
        ((RecyclerView) this.getCachedView(R.id.recyclerViewList)).setHasFixedSize(false);
        ((RecyclerView) this.getCachedView(R.id.recyclerViewList)).setItemViewCacheSize(20);
        ((RecyclerView) this.getCachedView(R.id.recyclerViewList)).setLayoutManager(this.layoutManager);
        // Builds the history adapter for the default tab 1 before any data arrives.
        this.setupEarnSpendList();
        if (this.isConnected) {
            // Set before the request so the loading callbacks show the full-screen loader and hide
            // the scroll view.
            this.currentRequest = "getCategory";
            this.gamePresenter.loadCategories(this.autoDisposable);
        }

    }

    /**
     * A new GarbeTraAdapter is created over the shared earnSpendList each time, so the caller must
     * empty that list first (resetHistoryState does) and then request page 1.
     */
    public final void setupEarnSpendList() {
        ((RecyclerView) this.getCachedView(R.id.recyclerViewList)).removeAllViewsInLayout();
        this.earnSpendHistoryAdapter = new GarbeTraAdapter(this.earnSpendList, this.selectedSegment);
        RecyclerView listView = (RecyclerView) this.getCachedView(R.id.recyclerViewList);
        GarbeTraAdapter adapter = this.earnSpendHistoryAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("earnSpendHistoryAdapter");
        }

        listView.setAdapter(adapter);
        adapter = this.earnSpendHistoryAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("earnSpendHistoryAdapter");
        }

        // TransactionClickListener has an empty onItemSelected, so tapping a row has no effect.
        adapter.callback = new TransactionClickListener();
    }

    /**
     * Sends the page size "20" and currentPage as strings; nothing happens when offline, so
     * hasMoreData stays as the caller left it.
     */
    public final void loadEarnedHistory() {
        if (this.isConnected) {
            this.currentRequest = "getEarnedHistory";
            this.historyPresenter.fetchEarnedHistory(this.autoDisposable, "20", String.valueOf(this.currentPage));
        }

    }

    public final void loadSpendHistory() {
        if (this.isConnected) {
            this.currentRequest = "getSpendHistory";
            this.historyPresenter.fetchSpendHistory(this.autoDisposable, "20", String.valueOf(this.currentPage));
        }

    }

    public final void loadAuctionHistory() {
        if (this.isConnected) {
            this.currentRequest = "getAuctionHistory";
            this.historyPresenter.fetchAuctionHistory(this.autoDisposable, "20", String.valueOf(this.currentPage));
        }

    }

    /**
     * Rebuilds the list for selectedSegment and starts its first load; with isLoading set it
     * returns at once, so callers that must switch tabs need loading to be finished.
     */
    public final void showSelectedSegment() {
        if (this.isLoading) {
            return;
        }

        switch (this.selectedSegment) {
            case 1:
                // Reset must come before the adapter is rebuilt so the new adapter starts from an
                // empty list at page 1.
                this.resetHistoryState();
                this.setupEarnSpendList();
                GarbeTraAdapter historyAdapter = this.earnSpendHistoryAdapter;
                if (historyAdapter != null) {
                    historyAdapter.setMode(1);
                }

                if (this.isConnected) {
                    this.loadEarnedHistory();
                }

                return;
            case 2:
                this.resetHistoryState();
                this.setupEarnSpendList();
                historyAdapter = this.earnSpendHistoryAdapter;
                if (historyAdapter != null) {
                    historyAdapter.setMode(2);
                }

                if (this.isConnected) {
                    this.loadSpendHistory();
                }

                return;
            case 3:
                this.resetHistoryState();
                // The auction adapter gets the logged-in user name, or an empty string when there
                // is no login data or name.
                LoginDataBean data = this.getLoginData();
                String userName;
                if (data != null && data.getUserName() != null) {
                    userName = data.getUserName();
                    Intrinsics.checkNotNull(userName);
                } else {
                    userName = "";
                }

                ((RecyclerView) this.getCachedView(R.id.recyclerViewList)).removeAllViewsInLayout();
                this.auctionHistoryAdapter = new RowAdapter(this.auctionList, userName);
                RecyclerView listView = (RecyclerView) this.getCachedView(R.id.recyclerViewList);
                RowAdapter auctionAdapter = this.auctionHistoryAdapter;
                if (auctionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("auctionHistoryAdapter");
                }

                listView.setAdapter(auctionAdapter);
                if (this.isConnected) {
                    this.loadAuctionHistory();
                }

                return;
            case 4:
                ((RelativeLayout) this.getCachedView(R.id.layoutHistory)).setVisibility(8);
                ((LinearLayoutCompat) this.getCachedView(R.id.layoutGame)).setVisibility(0);
                GameCategoryAdapter segmentAdapter = this.segmentListAdapter;
                if (segmentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("segmentListAdapter");
                }

                // Highlights the tab at once, for example id 4 selects position 3; history tabs do
                // this only when page 1 arrives.
                segmentAdapter.setSelectedPosition(this.selectedSegment - 1);
                if (this.isConnected && this.isConnected) {
                    ArenaPresenter2 presenter = this.listPresenter;
                    AutoDisposable disposable = this.autoDisposable;
                    // Two requests go out one after the other, assessment history then practice
                    // history, each on the io scheduler with results on the main thread.
                    if (Controller.getInstance().isOnline()) {
                        ((GameListView) presenter.view).onLoadingShown();
                        Single request = ApiProvider.restService.getAssessmentHistoryList().subscribeOn(Schedulers.io());
                        Scheduler scheduler = AndroidSchedulers.mainThread();
                        GameHistoryListHandler ongoingObserver = new GameHistoryListHandler(presenter);
                        Objects.requireNonNull(ongoingObserver, "observer is null");
                        // A NullPointerException from subscribe is rethrown as is; any other
                        // non-fatal Throwable is wrapped in a NullPointerException with the
                        // original as cause, in the way RxJava's own subscribe reports failures.
                        try {
                            request.observeOn(scheduler).subscribe(ongoingObserver);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            ResponseUtils.throwIfFatal(e);
                            NullPointerException failure = new NullPointerException("subscribeActual failed");
                            failure.initCause(e);
                            throw failure;
                        }
                        // Registers the observer with autoDisposable, bound to this activity's
                        // lifecycle in setupViews.
                        DisposableExtensions.addTo(ongoingObserver, disposable);
                    } else {
                        // When offline the presenter is told to show no internet instead of
                        // requesting.
                        presenter.showNoInternet();
                    }

                    ArenaPresenter2 lessonsPresenter = this.listPresenter;
                    AutoDisposable lessonsDisposable = this.autoDisposable;
                    if (Controller.getInstance().isOnline()) {
                        ((GameListView) lessonsPresenter.view).onLoadingShown();
                        Single request = ApiProvider.restService.getPracticeHistoryList().subscribeOn(Schedulers.io());
                        Scheduler scheduler = AndroidSchedulers.mainThread();
                        NewLessonsHandler newLessonsObserver = new NewLessonsHandler(lessonsPresenter);
                        Objects.requireNonNull(newLessonsObserver, "observer is null");
                        try {
                            request.observeOn(scheduler).subscribe(newLessonsObserver);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            ResponseUtils.throwIfFatal(e);
                            NullPointerException failure = new NullPointerException("subscribeActual failed");
                            failure.initCause(e);
                            throw failure;
                        }
                        DisposableExtensions.addTo(newLessonsObserver, lessonsDisposable);
                    } else {
                        lessonsPresenter.showNoInternet();
                    }
                }

                return;
            default:
        }
    }

    @Override
    public void onPracticeListLoaded(PracticeListResponseBean beans) {
    }

    @Override
    public View createErrorView() {
        // The root layout is what BaseActivity gets as the place to show errors.
        CoordinatorLayout root = (CoordinatorLayout) this.getCachedView(R.id.root);
        Intrinsics.checkNotNullExpressionValue(root, "root");
        return root;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_game_account_detail;
    }

    @Override
    public void onRefreshed() {
        // Clears the loading flag so tab taps work again, then shows the no-internet snackbar.
        this.isLoading = false;
        this.showNoInternetSnackbar();
    }

    @Override
    public void onUnauthorized() {
        this.logout();
    }

    /**
     * Puts paging back to page 1 with no known total, reopens paging, empties both history lists,
     * scrolls the page to the top (33 is View.FOCUS_UP) and shows the history block instead of the
     * game block.
     */
    public final void resetHistoryState() {
        this.currentPage = 1;
        this.totalItems = 0;
        this.hasMoreData = true;
        this.earnSpendList.clear();
        this.auctionList.clear();
        ((NestedScrollView) this.getCachedView(R.id.nestedScroll)).fullScroll(33);
        ((NestedScrollView) this.getCachedView(R.id.nestedScroll)).scrollTo(0, 0);
        ((RelativeLayout) this.getCachedView(R.id.layoutHistory)).setVisibility(0);
        ((LinearLayoutCompat) this.getCachedView(R.id.layoutGame)).setVisibility(8);
    }

    @Override
    public void onLoadingHidden() {
        // Clears the loading flag first so tabs can be switched even if the branches below change.
        this.isLoading = false;
        // Which indicator to hide must match the one onLoadingShown showed, so currentRequest and
        // currentPage must not change between the two calls.
        if (Intrinsics.areEqual(this.currentRequest, "getCategory")) {
            ((LinearLayoutCompat) this.getCachedView(R.id.dataLoading)).setVisibility(8);
            ((NestedScrollView) this.getCachedView(R.id.nestedScroll)).setVisibility(0);
        } else if (this.currentPage == 1) {
            ((LinearLayoutCompat) this.getCachedView(R.id.loaderView)).setVisibility(8);
        } else {
            ((ContentLoadingProgressBar) this.getCachedView(R.id.progressDataLoad)).setVisibility(8);
        }

    }

    @Override
    public void onLoadingShown() {
        // Category load swaps the whole scroll view for a loader; page 1 of a list shows
        // loaderView; later pages show only the small progress bar below the rows.
        this.isLoading = true;
        if (Intrinsics.areEqual(this.currentRequest, "getCategory")) {
            ((LinearLayoutCompat) this.getCachedView(R.id.dataLoading)).setVisibility(0);
            ((NestedScrollView) this.getCachedView(R.id.nestedScroll)).setVisibility(8);
        } else if (this.currentPage == 1) {
            ((LinearLayoutCompat) this.getCachedView(R.id.loaderView)).setVisibility(0);
        } else {
            ((ContentLoadingProgressBar) this.getCachedView(R.id.progressDataLoad)).setVisibility(0);
        }

    }

    @Override
    public void onFailure(String message) {
        // Clears the loading flag so the screen does not stay blocked after a failed request.
        this.isLoading = false;
        this.showErrorSnackbar(message, true);
    }

    @Override
    public void onServerError(String message) {
        this.isLoading = false;
        this.showErrorSnackbar(message, true);
    }

    @Override
    public void onGameListLoaded(GameListResponseBean beans) {
        // The status is compared with "success" by StatusUtils; the other arguments are passed as
        // given.
        if (StatusUtils.matchesStatus("getDefault()", String.valueOf(beans.getStatus()), "this as java.lang.String).toLowerCase(locale)", "success")) {
            this.gameList.addAll(beans.getData());
            GameCategoryAdapter categories = this.categoryAdapter;
            if (categories == null) {
                Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
            }

            // Valid because setupViews cleared gameList before this load, so all items are new
            // from position 0.
            categories.notifyItemRangeInserted(0, this.gameList.size());
            LoginDataBean bean = this.getLoginData();
            if (bean != null) {
                UiHelper helper = UiHelper.instance;
                if (!helper.isEmptyValue(bean.getAvtar())) {
                    String url = new StringBuilder().append("https://media.example/storage/app/profile/")
                            .append(bean.getAvtar()).toString();
                    // Half the image dimension is used as the corner radius, so a square image
                    // renders as a circle.
                    int roundPix = this.getResources().getDimensionPixelSize(R.dimen._65sdp) / 2;
                    AppCompatImageView profileView = (AppCompatImageView) this.getCachedView(R.id.ivProfilePic);
                    Intrinsics.checkNotNullExpressionValue(profileView, "ivProfilePic");
                    helper.loadRoundedImage(url, profileView, roundPix,
                            ((AppCompatImageView) this.getCachedView(R.id.ivProfilePic)).getHeight(),
                            ((AppCompatImageView) this.getCachedView(R.id.ivProfilePic)).getWidth());
                }
            }
        }

        // Runs whatever the status, so the selected tab's first history page is requested after
        // the category reply.
        this.showSelectedSegment();
    }

    @Override
    public void onAuctionHistoryLoaded(AuctionHistoryDataResponse beans) {
        if (StatusUtils.matchesStatus("getDefault()", beans.getStatus(), "this as java.lang.String).toLowerCase(locale)", "success")) {
            // Reopening the gate lets the scroll callback ask for the next page; the check below
            // closes it again when the list is full.
            this.totalItems = beans.getMeta().getTotal();
            this.hasMoreData = true;
            // Size before appending, so a later page notifies only its new rows: with 20 rows held
            // and 20 more arriving, items 20 to 39 are inserted.
            int startPosition = this.auctionList.size();
            this.auctionList.addAll(beans.getData());
            if (this.currentPage == 1) {
                GameCategoryAdapter segmentAdapter = this.segmentListAdapter;
                if (segmentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("segmentListAdapter");
                }

                // The tab is highlighted only when the first page arrives, for example id 3
                // selects position 2.
                segmentAdapter.setSelectedPosition(this.selectedSegment - 1);
                RowAdapter auctionAdapter = this.auctionHistoryAdapter;
                if (auctionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("auctionHistoryAdapter");
                }

                auctionAdapter.notifyItemRangeInserted(0, beans.getData().size());
            } else {
                RowAdapter auctionAdapter = this.auctionHistoryAdapter;
                if (auctionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("auctionHistoryAdapter");
                }

                auctionAdapter.notifyItemRangeInserted(startPosition, beans.getData().size());
            }

            // Closes paging once all rows the server reports are held; with total 0 this happens
            // on the first page.
            if (this.auctionList.size() >= beans.getMeta().getTotal()) {
                this.hasMoreData = false;
            }
        }

    }

    @Override
    public void onEarnSpendHistoryLoaded(EarnSpendHistoryDataResponse beans) {
        if (StatusUtils.matchesStatus("getDefault()", beans.getStatus(), "this as java.lang.String).toLowerCase(locale)", "success")) {
            // Same paging steps as the auction handler, applied to the shared earn/spend list and
            // its adapter.
            this.totalItems = beans.getMeta().getTotal();
            this.hasMoreData = true;
            int startPosition = this.earnSpendList.size();
            this.earnSpendList.addAll(beans.getData());
            if (this.currentPage == 1) {
                GarbeTraAdapter historyAdapter = this.earnSpendHistoryAdapter;
                if (historyAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("earnSpendHistoryAdapter");
                }

                historyAdapter.notifyItemRangeInserted(0, beans.getData().size());
                GameCategoryAdapter segmentAdapter = this.segmentListAdapter;
                if (segmentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("segmentListAdapter");
                }

                // Here the adapter is notified before the tab highlight, the reverse of the
                // auction handler; both run only for page 1.
                segmentAdapter.setSelectedPosition(this.selectedSegment - 1);
            } else {
                GarbeTraAdapter historyAdapter = this.earnSpendHistoryAdapter;
                if (historyAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("earnSpendHistoryAdapter");
                }

                historyAdapter.notifyItemRangeInserted(startPosition, beans.getData().size());
            }

            if (this.earnSpendList.size() >= beans.getMeta().getTotal()) {
                this.hasMoreData = false;
            }
        }

    }

    @Override
    public void onOngoingLessonsLoaded(GameHistoryListResponse beans) {
        if (StatusUtils.matchesStatus("getDefault()", beans.getStatus(), "this as java.lang.String).toLowerCase(locale)", "success")) {
            ((RecyclerView) this.getCachedView(R.id.recyclerViewOngoingLesson)).setHasFixedSize(false);
            ((RecyclerView) this.getCachedView(R.id.recyclerViewOngoingLesson)).setItemViewCacheSize(20);
            ((RecyclerView) this.getCachedView(R.id.recyclerViewOngoingLesson)).setLayoutManager(new LinearLayoutManager(this, 0, false));
            // A new adapter is built from each successful reply, replacing any earlier one;
            // nothing happens when the status does not match.
            this.onGoingLessonAdapter = new LessonListAdapter(beans.getData());
            RecyclerView lessonsView = (RecyclerView) this.getCachedView(R.id.recyclerViewOngoingLesson);
            LessonListAdapter lessonAdapter = this.onGoingLessonAdapter;
            if (lessonAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onGoingLessonAdapter");
            }

            lessonsView.setAdapter(lessonAdapter);
        }

    }

    @Override
    public void onNewLessonsLoaded(GameHistoryListResponse beans) {
        if (StatusUtils.matchesStatus("getDefault()", beans.getStatus(), "this as java.lang.String).toLowerCase(locale)", "success")) {
            ((RecyclerView) this.getCachedView(R.id.recyclerViewNewLesson)).setHasFixedSize(false);
            ((RecyclerView) this.getCachedView(R.id.recyclerViewNewLesson)).setItemViewCacheSize(20);
            ((RecyclerView) this.getCachedView(R.id.recyclerViewNewLesson)).setLayoutManager(new LinearLayoutManager(this, 0, false));
            // Same setup as the ongoing list but on recyclerViewNewLesson with its own adapter
            // field.
            this.newLessonAdapter = new LessonListAdapter(beans.getData());
            RecyclerView lessonsView = (RecyclerView) this.getCachedView(R.id.recyclerViewNewLesson);
            LessonListAdapter lessonAdapter = this.newLessonAdapter;
            if (lessonAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newLessonAdapter");
            }

            lessonsView.setAdapter(lessonAdapter);
        }

    }

    // The categories presenter reports through CategoryView; this screen shows them like the game list.
    @Override
    public void showLoading() {
        this.onLoadingShown();
    }

    @Override
    public void hideLoading() {
        this.onLoadingHidden();
    }

    @Override
    public void onCategoryListLoaded(GameListResponseBean response) {
        this.onGameListLoaded(response);
    }

    @Override
    public void onWarning(String message) {
        // Warnings are shown like a failure: loading cleared and an error snackbar.
        this.onFailure(message);
    }

    @Override
    public void onMessage(String message) {
        // Messages are shown through onServerError, which also clears the loading flag.
        this.onServerError(message);
    }

    @Override
    public void onNoInternet() {
        // No-internet goes to onRefreshed, which clears loading and shows the no-internet
        // snackbar.
        this.onRefreshed();
    }

    @Override
    public void onFailure() {
        // The parameterless failure logs the user out through onUnauthorized.
        this.onUnauthorized();
    }

    /**
     * Looks the id up in viewCache and falls back to the activity delegate's findViewById; only
     * non-null results are stored, so a missing view is searched for again on each call and
     * callers may get null.
     */
    public View getCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = this.getDelegate().findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }

        return view;
    }
}
