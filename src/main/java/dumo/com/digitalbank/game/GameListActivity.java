/*
 * Shows a game screen with the user's balance, a greeting, a horizontal row of game categories, a
 * vertical list of practice games, and a looping pager of assessment games with a custom dot
 * indicator. setupViews builds the two lists around the shared gameList and practiceList. onCreate
 * then attaches click handlers, and onResume starts the category load and an unfiltered practice
 * load. Each request first sets the currentRequest tag, and showLoading and hideLoading read it to
 * pick which loading UI to toggle. Results come back through onCategoryListLoaded and
 * onPracticeListLoaded, which refill the shared lists in place, notify the adapters and, for
 * categories, rebuild the pager and its indicator.
 */
package dumo.com.digitalbank.game;

import app.ui.games.GameCategoryAdapter;
import app.ui.games.GameListAdapter;
import adapters.PracticeListAdapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiProvider;
import api.PracticeListObserver;

import ui.base.BaseActivity;

import com.facebook.shimmer.ShimmerFrameLayout;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.ProductImages;
import dumo.com.digitalbank.game.models.GameListResponseBean;
import dumo.com.digitalbank.game.models.PracticeListResponseBean;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.loopingpager.CustomShapePagerIndicator;
import dumo.com.digitalbank.helper.loopingpager.LoopingViewPager;
import dumo.com.digitalbank.network.AutoDisposable;

import extensions.DisposableExtensions;

import app.ui2.ShimmerViewsKt;
import app.ui2.UiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import listeners.SelectedIndicatorLayoutListener;
import listeners.UnselectedIndicatorsLayoutListener;

import app.dispatch.ArenaPresenter2;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import androidx.core.content.ContextCompat;

import app.util.StringUtils;

import transformers.PageTransformers;

import app.clicks.ClickListener;
import app.clicks.ResourceHelper;

import views.CategoryView;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Acts as the CategoryView for ArenaPresenter2, so the presenter drives its loading, warning,
 * failure and list-loaded callbacks.
 */
public final class GameListActivity extends BaseActivity implements CategoryView {

    /**
     * Position selected in the category row, and stored in practiceIndex, whenever onResume
     * reloads the unfiltered practice list.
     */
    public static final int INITIAL_INDEX = 0;

    /**
     * Memo of views found by id for findCachedView, kept in insertion order; only successful
     * lookups are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Built with this activity as its view, so presenter callbacks come back to the CategoryView
     * methods below.
     */
    public ArenaPresenter2 presenter = new ArenaPresenter2(this);
    /**
     * Holds request subscriptions; setupViews binds it to this activity's lifecycle.
     */
    public AutoDisposable autoDisposable = new AutoDisposable();

    // lateinit stuff

    public GameCategoryAdapter categoryAdapter;
    /**
     * Horizontal manager for the category row, created in setupViews.
     */
    public LinearLayoutManager categoryManager;
    /**
     * Adapter over practiceList; read it through getGamesAdapter, which throws if setupViews has
     * not yet assigned it.
     */
    public PracticeListAdapter newGamesAdapter;
    /**
     * Vertical manager for the practice list, created in setupViews.
     */
    public LinearLayoutManager gamesManager;
    /**
     * Recreated on every successful category load, holding only the categories whose
     * haveAssessment is 1.
     */
    public GameListAdapter gamePagerAdapter;

    /**
     * Backing list of the category adapter; onCategoryListLoaded refills this same object rather
     * than replacing it.
     */
    public ArrayList<GameListResponseBean.Data> gameList = new ArrayList<>();
    /**
     * Backing list of the practice adapter; onPracticeListLoaded refills this same object in
     * place.
     */
    public ArrayList<PracticeListResponseBean.Data> practiceList = new ArrayList<>();
    /**
     * Category row position to mark selected once the pending practice list arrives.
     */
    public int practiceIndex;

    /**
     * Tag of the request in flight, either "getCategory" or "getPractice"; showLoading and
     * hideLoading ignore any other value.
     */
    public String currentRequest = "";
    /**
     * Balance text read from the "currentBalance" intent extra and shown as is.
     */
    public String balance = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_game_list;
    }

    @Override
    public void setupViews() {
        // get balance
        Lifecycle lifecycle = getLifecycle();
        // Ties the disposable container to this lifecycle, so every request added to it later
        // shares that binding.
        this.autoDisposable.bindLifecycle(lifecycle);
        UiHelper uiHelper = UiHelper.instance;
        // Any formatting of the balance is left to the caller that put it into the intent.
        this.balance = uiHelper.getIntentExtra(this, "currentBalance");
        AppCompatTextView balanceView = (AppCompatTextView) this.findCachedView(R.id.textCurrentBalance);
        balanceView.setText(this.balance);
        // show greeting
        int hours = Calendar.getInstance().get(10);
        // Field 10 of Calendar is HOUR, the 12-hour-clock hour from 0 to 11, which is sorted here
        // into one of three buckets (1 to 5, 6 to 11, else) that the switch maps to string
        // resources.
        int greeting = hours >= 1 && hours < 6 ? 1 : 6 <= hours && hours < 12 ? 2 : 3;
        int greetingRes;
        switch (greeting) {
            case 1:
                greetingRes = R.string.goodAfternoon;
                break;
            case 2:
                greetingRes = R.string.goodEvening;
                break;
            default:
                greetingRes = R.string.goodMorning;
        }

        AppCompatTextView greetingView = (AppCompatTextView) this.findCachedView(R.id.textViewGreeting);
        greetingView.setText(uiHelper.getString(greetingRes));
        // category list
        this.gameList.clear();
        // Orientation 0 is horizontal, and the layout is not reversed.
        this.categoryManager = new LinearLayoutManager(this, 0, false);
        RecyclerView categoriesView = (RecyclerView) this.findCachedView(R.id.recyclerViewCategories);
        categoriesView.setHasFixedSize(false);
        ((RecyclerView) this.findCachedView(R.id.recyclerViewCategories)).setItemViewCacheSize(20);
        // Views already laid out in the row are dropped so the new adapter starts from an empty
        // layout.
        RecyclerView categoriesLayoutView = (RecyclerView) this.findCachedView(R.id.recyclerViewCategories);
        categoriesLayoutView.setLayoutManager(this.categoryManager);
        ((RecyclerView) this.findCachedView(R.id.recyclerViewCategories)).removeAllViewsInLayout();
        // gameList is cleared just above, so the row starts empty until onCategoryListLoaded fills
        // it.
        this.categoryAdapter = new GameCategoryAdapter(this.gameList, 1);
        RecyclerView categoriesAdapterView = (RecyclerView) this.findCachedView(R.id.recyclerViewCategories);
        GameCategoryAdapter adapter = this.categoryAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
        }

        categoriesAdapterView.setAdapter(adapter);
        // practice list
        this.gamesManager = new LinearLayoutManager(this, 1, false);
        // Mirrors the category setup, but with a vertical manager (orientation 1) and the practice
        // adapter.
        RecyclerView gamesView = (RecyclerView) this.findCachedView(R.id.recyclerViewGames);
        gamesView.setHasFixedSize(false);
        ((RecyclerView) this.findCachedView(R.id.recyclerViewGames)).setItemViewCacheSize(20);
        RecyclerView gamesLayoutView = (RecyclerView) this.findCachedView(R.id.recyclerViewGames);
        gamesLayoutView.setLayoutManager(this.gamesManager);
        ((RecyclerView) this.findCachedView(R.id.recyclerViewGames)).removeAllViewsInLayout();
        this.newGamesAdapter = new PracticeListAdapter(this.practiceList);
        RecyclerView gamesAdapterView = (RecyclerView) this.findCachedView(R.id.recyclerViewGames);
        // The getter is used here so a missing adapter fails with a named uninitialized-property
        // error.
        PracticeListAdapter gamesAdapter = this.getGamesAdapter();
        gamesAdapterView.setAdapter(gamesAdapter);
    }

    @Override
    public void onWarning(String message) {
        this.showErrorSnackbar(message, true);
    }

    @Override
    public void onNoInternet() {
        this.showNoInternetSnackbar();
    }

    @Override
    public void onFailure() {
        this.logout();
    }

    @Override
    public void onMessage(String message) {
        this.showErrorSnackbar(message, true);
    }

    /**
     * Wires clicks after the base setup, and relies on categoryAdapter and newGamesAdapter already
     * being set by setupViews; otherwise both checks throw.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout draw beneath the status bar.
        this.setTransparentStatusBar();
        // category click management
        GameCategoryAdapter adapter = this.categoryAdapter;
        // Guard that mirrors Kotlin lateinit access, so a missing adapter throws with the property
        // name rather than a bare null pointer.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
        }

        // A category tap records its row index and reloads practices filtered by the category id,
        // so the row highlight updates only when that result arrives.
        adapter.itemClickListener = new Function2<GameListResponseBean.Data, Integer, Unit>() {
            @Override
            public Unit invoke(GameListResponseBean.Data data, Integer index) {
                Intrinsics.checkNotNullParameter(data, "data");
                Integer catId = data.getId();
                // The tag is set before fetching so showLoading toggles the small loaderView
                // rather than the full-screen shimmer.
                GameListActivity.this.currentRequest = "getPractice";
                GameListActivity.this.practiceIndex = index;
                GameListActivity.this.fetchPractices(catId);
                return Unit.INSTANCE;
            }
        };
        // A practice tap opens GameDetailsActivity with the practice's game id.
        getGamesAdapter().onItemClick = new Function1<PracticeListResponseBean.Data, Unit>() {
            @Override
            public Unit invoke(PracticeListResponseBean.Data data) {
                Intrinsics.checkNotNullParameter(data, "it");
                Bundle applyArguments = new Bundle();
                // The id travels as a string under "gameData", and "requestFrom" tells the details
                // screen this came from a practice entry.
                applyArguments.putString("gameData", String.valueOf(data.getGameId()));
                applyArguments.putString("requestFrom", "Practice");
                GameListActivity.this.navigateTo(GameDetailsActivity.class, applyArguments, false);
                return Unit.INSTANCE;
            }
        };
        // The back arrow gets a shared ClickListener that takes this activity and a numeric code.
        AppCompatImageView backView = (AppCompatImageView) this.findCachedView(R.id.ivGoBack);
        backView.setOnClickListener(new ClickListener(this, 17));
    }

    /**
     * Reloads on every return to the screen: categories only when connected, and practices through
     * fetchPractices, which makes its own connectivity check.
     */
    @Override
    public void onResume() {
        super.onResume();
        // connected is a flag on the base activity; when it is false, no category request is made
        // and currentRequest keeps its previous value.
        if (this.connected) {
            this.currentRequest = "getCategory";
            this.presenter.loadCategories(this.autoDisposable);
        }
        // Selects the first category position, used for the unfiltered list that follows.
        this.practiceIndex = INITIAL_INDEX;
        // Category id 0 means no filter; see fetchPractices.
        this.fetchPractices(0);
    }

    /**
     * Builds the practice-list URL, shows loading through the presenter's view, runs the request
     * off the main thread, and hands the result to a PracticeListObserver bound to the presenter.
     */
    public final void fetchPractices(Integer categoryId) {
        String url;
        // For example, 0 gives the plain list path, while 7 gives
        // "api/v1/games/practice/list.json?category_id=7".
        if (categoryId != null && categoryId == 0) {
            url = "api/v1/games/practice/list.json";
        } else {
            url = "api/v1/games/practice/list.json?category_id=" + categoryId;
        }

        String requestUrl = url;
        // Two checks gate the request: the activity's connected flag and the Controller's live
        // internet check, and only the second reports no internet.
        if (this.connected) {
            ArenaPresenter2 presenter = this.presenter;
            AutoDisposable autoDisposable = this.autoDisposable;
            // When connected is true but this check fails, the presenter shows the no-internet
            // message instead of loading.
            if (Controller.getInstance().isInternetAvailable()) {
                ((CategoryView) presenter.view).showLoading();
                // The HTTP call runs on an RxJava io thread and its result is delivered on the
                // Android main thread, so the observer can touch views.
                ApiProvider apiClient = ApiProvider.INSTANCE;
                Single<Response<PracticeListResponseBean>> request = ApiProvider.restService.fetchPracticeListFromUrl(requestUrl)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // The observer passes the response back through the presenter, which ends in
                // onPracticeListLoaded on this activity.
                PracticeListObserver observer = new PracticeListObserver(presenter);
                request.subscribe(observer);
                // Registering the observer means it is disposed with the rest when the lifecycle
                // binding from setupViews fires.
                DisposableExtensions.addTo(observer, autoDisposable);
            } else {
                // Reports the missing connection through the presenter rather than calling this
                // activity directly.
                presenter.showNoInternet();
            }
        }

    }

    /**
     * The tag picks the UI: a category load swaps the whole content for a running shimmer, while a
     * practice load only reveals the small loaderView.
     */
    @Override
    public void showLoading() {
        // areEqual handles null on either side, so any tag other than these two leaves the screen
        // untouched.
        if (Intrinsics.areEqual(this.currentRequest, "getCategory")) {
            LinearLayoutCompat layout = (LinearLayoutCompat) this.findCachedView(R.id.layoutDataLoaded);
            layout.setVisibility(View.GONE);
            layout = (LinearLayoutCompat) this.findCachedView(R.id.layoutDataLoading);
            layout.setVisibility(View.VISIBLE);
            LinearLayoutCompat shimmerLayout = (LinearLayoutCompat) this.findCachedView(R.id.layoutShimmer);
            Intrinsics.checkNotNullExpressionValue(shimmerLayout, "layoutShimmer");
            // Both the helper and the ShimmerFrameLayout are started, and hideLoading stops them
            // in reverse order.
            ShimmerViewsKt.setShimmerRunning(true, shimmerLayout);
            ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) this.findCachedView(R.id.shimmerView);
            shimmerView.startShimmer();
        } else if (Intrinsics.areEqual(this.currentRequest, "getPractice")) {
            // The content stays visible during a practice load; only the overlay loader appears.
            View loaderView = (LinearLayoutCompat) this.findCachedView(R.id.loaderView);
            loaderView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reverses showLoading for the same tag, and shares the final GONE call between both branches
     * through the view variable.
     */
    @Override
    public void hideLoading() {
        View view;
        // For categories, the shimmer stops, the loaded content becomes visible, and then the
        // loading layout is chosen to be hidden below.
        if (Intrinsics.areEqual(this.currentRequest, "getCategory")) {
            ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) this.findCachedView(R.id.shimmerView);
            shimmerView.stopShimmer();
            LinearLayoutCompat shimmerLayout = (LinearLayoutCompat) this.findCachedView(R.id.layoutShimmer);
            Intrinsics.checkNotNullExpressionValue(shimmerLayout, "layoutShimmer");
            ShimmerViewsKt.setShimmerRunning(false, shimmerLayout);
            view = (LinearLayoutCompat) this.findCachedView(R.id.layoutDataLoaded);
            // Visibility value 0 is View.VISIBLE.
            view.setVisibility(0);
            view = (LinearLayoutCompat) this.findCachedView(R.id.layoutDataLoading);
        } else {
            // An unknown tag returns early, so no view is hidden.
            if (!Intrinsics.areEqual(this.currentRequest, "getPractice")) {
                return;
            }

            view = (LinearLayoutCompat) this.findCachedView(R.id.loaderView);
        }

        // Hides either layoutDataLoading or loaderView, depending on the branch taken.
        view.setVisibility(View.GONE);
    }

    /**
     * Gives the root CoordinatorLayout as the parent view for error UI, such as the snackbars used
     * above.
     */
    @Override
    public View createErrorView() {
        CoordinatorLayout root = (CoordinatorLayout) this.findCachedView(R.id.root);
        Intrinsics.checkNotNullExpressionValue(root, "root");
        return root;
    }

    /**
     * On a success status, rebuilds the category row with a leading "All" entry, then builds the
     * assessment pager and its dot indicator from scratch.
     */
    @Override
    public void onCategoryListLoaded(GameListResponseBean response) {
        // The status is turned into a string and compared to "success" without regard to case; any
        // other status leaves every view as it was.
        if (StringUtils.equalsIgnoreCase("getDefault()", String.valueOf(response.getStatus()),
                "this as java.lang.String).toLowerCase(locale)", "success")) {
            // Clearing first keeps repeat loads from onResume from stacking duplicate categories.
            this.gameList.clear();
            ArrayList<GameListResponseBean.Data> list = this.gameList;
            Context context = Controller.getInstance().context;
            String allLabel = ResourceHelper.getString(context, R.string.lbl_all,
                    "Controller.getInstance()\u2026t.resources.getString(id)");
            ProductImages images = new ProductImages();
            // A synthetic first entry labelled with the lbl_all string, with empty text fields,
            // zero numeric fields and a fresh ProductImages, comes before the server categories.
            list.add(new GameListResponseBean.Data("", 0, 0, allLabel, "", images));
            this.gameList.addAll(response.getData());
            GameCategoryAdapter adapter = this.categoryAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
            }

            // Notified before the pager work, so the row refreshes even if the later steps throw.
            adapter.notifyDataSetChanged();
            // Only entries whose haveAssessment equals exactly 1 go to the pager; null or any
            // other value is skipped.
            ArrayList<GameListResponseBean.Data> assessmentGames = new ArrayList<>();
            for (GameListResponseBean.Data data : this.gameList) {
                Integer haveAssessment = data.getHaveAssessment();
                if (haveAssessment != null && haveAssessment == 1) {
                    assessmentGames.add(data);
                }
            }

            // Creating a new adapter on each load drops the earlier one, and with it any click
            // handler attached below.
            this.gamePagerAdapter = new GameListAdapter(assessmentGames);
            LoopingViewPager pager = (LoopingViewPager) this.findCachedView(R.id.gamePager);
            GameListAdapter pagerAdapter = this.gamePagerAdapter;
            if (pagerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gamePagerAdapter");
            }

            pager.setAdapter(pagerAdapter);
            pager = (LoopingViewPager) this.findCachedView(R.id.gamePager);
            // A negative margin of a third of the screen width makes neighbouring pages overlap;
            // for a width of 1080 px, 1080 × -0.33 = -356.4, which the int cast truncates to -356.
            pager.setPageMargin((int) (this.getResources().getDisplayMetrics().widthPixels * -0.33));
            pager = (LoopingViewPager) this.findCachedView(R.id.gamePager);
            // Keeps up to 5 pages on each side of the current one in memory, so overlapping
            // neighbours are already laid out.
            pager.setOffscreenPageLimit(5);
            pager = (LoopingViewPager) this.findCachedView(R.id.gamePager);
            // The shared transformer is applied with normal drawing order (false).
            pager.setPageTransformer(false, PageTransformers.GAME_PAGER);
            ((CustomShapePagerIndicator) this.findCachedView(R.id.indicator)).setHighlighterViewDelegate(new Function1<FrameLayout, View>() {
                // Creates the moving highlighter dot: an 8sdp square, filled and stroked in
                // orangish.
                @Override
                public View invoke(FrameLayout it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The view is built fresh on each call; the container passed in is not used to
                    // size it.
                    View view = new View(GameListActivity.this);
                    int width = GameListActivity.this.getResources().getDimensionPixelSize(R.dimen._8sdp);
                    int height = GameListActivity.this.getResources().getDimensionPixelSize(R.dimen._8sdp);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    // Shape 0 is GradientDrawable.RECTANGLE, made round by the corner radii below.
                    gradientDrawable.setShape(0);
                    // The eight values are x and y radii for each of the four corners; 64 px is
                    // larger than an 8sdp square on common densities, so the dot draws as a
                    // circle.
                    gradientDrawable.setCornerRadii(new float[]{64.0F, 64.0F, 64.0F, 64.0F, 64.0F, 64.0F, 64.0F, 64.0F});
                    Controller controller = Controller.getInstance();
                    gradientDrawable.setColor(ContextCompat.getColor(controller, R.color.orangish));
                    // The 3 px stroke matches the fill colour, so it enlarges the dot without
                    // changing its look.
                    gradientDrawable.setStroke(3, ContextCompat.getColor(Controller.getInstance(), R.color.orangish));
                    view.setLayoutParams(new FrameLayout.LayoutParams(width, height));
                    view.setBackground(gradientDrawable);
                    return view;
                }
            });
            ((CustomShapePagerIndicator) this.findCachedView(R.id.indicator)).setUnselectedViewDelegate(new Function1<LinearLayout, View>() {
                // Creates one static dot per page, identical to the highlighter but drawn at 40%
                // opacity.
                @Override
                public View invoke(LinearLayout it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    View view = new View(GameListActivity.this);
                    int width = GameListActivity.this.getResources().getDimensionPixelSize(R.dimen._8sdp);
                    int height = GameListActivity.this.getResources().getDimensionPixelSize(R.dimen._8sdp);

                    // Replaced a few lines below by FrameLayout params of the same size, and those
                    // later params are the ones kept.
                    view.setLayoutParams(new LinearLayout.LayoutParams(width, height));

                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(0);
                    gradientDrawable.setCornerRadii(new float[]{64.0F, 64.0F, 64.0F, 64.0F, 64.0F, 64.0F, 64.0F, 64.0F});
                    Controller controller = Controller.getInstance();
                    gradientDrawable.setColor(ContextCompat.getColor(controller, R.color.orangish));
                    gradientDrawable.setStroke(3, ContextCompat.getColor(Controller.getInstance(), R.color.orangish));
                    // FrameLayout.LayoutParams extend MarginLayoutParams, which lets the build
                    // loop below add spacing to each dot.
                    view.setLayoutParams(new FrameLayout.LayoutParams(width, height));
                    view.setBackground(gradientDrawable);
                    // The faded alpha is the only visual difference from the highlighter.
                    view.setAlpha(0.4F);
                    return view;
                }
            });
            ((LoopingViewPager) this.findCachedView(R.id.gamePager)).setOnIndicatorProgress(new Function2<Integer, Float, Unit>() {
                // Moves the highlighter along the static dots as the pager scrolls: position is
                // the page being left, and progress is the fraction toward the next page.
                @Override
                public Unit invoke(Integer position, Float progressValue) {
                    int selectingPosition = position;
                    float progress = progressValue;
                    CustomShapePagerIndicator indicator = (CustomShapePagerIndicator) GameListActivity.this.findCachedView(R.id.indicator);
                    // At rest, the highlighter snaps to the dot at the current position; if no dot
                    // exists there, it stays where it is.
                    if (progress == 0.0F) {
                        LinearLayout unselectedIndicators = indicator.llUnselectedIndicators;
                        if (unselectedIndicators == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("llUnselectedIndicators");
                        }

                        // getChildAt returns null for an index outside the dots, which the null
                        // checks below rely on.
                        View current = unselectedIndicators.getChildAt(selectingPosition);
                        if (current != null) {
                            float x = current.getX();
                            View selectedView = indicator.selectedIndicatorView;
                            if (selectedView != null) {
                                selectedView.setX(x);
                            }
                        }
                    } else {
                        LinearLayout unselectedIndicators = indicator.llUnselectedIndicators;
                        if (unselectedIndicators == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("llUnselectedIndicators");
                        }

                        View current = unselectedIndicators.getChildAt(selectingPosition);
                        unselectedIndicators = indicator.llUnselectedIndicators;
                        if (unselectedIndicators == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("llUnselectedIndicators");
                        }

                        // The following dot is null when position is the last one, which selects
                        // the wrap-around branch further down.
                        View next = unselectedIndicators.getChildAt(selectingPosition + 1);
                        float secondX;
                        View selectedView;
                        float targetX;
                        // With no dot at position, the highlighter moves from 0 toward the second
                        // dot's x; for example, a second dot at x 40 and progress 0.5 give 20.
                        if (current == null) {
                            unselectedIndicators = indicator.llUnselectedIndicators;
                            if (unselectedIndicators == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("llUnselectedIndicators");
                            }

                            // If fewer than two dots exist, the target becomes 0 whatever the
                            // progress.
                            View second = unselectedIndicators.getChildAt(1);
                            if (second != null) {
                                secondX = second.getX();
                            } else {
                                secondX = 0.0F;
                            }

                            selectedView = indicator.selectedIndicatorView;
                            if (selectedView != null) {
                                // The product gives a linear move from 0 toward the second dot's
                                // x.
                                targetX = secondX * progress;
                                selectedView.setX(targetX);
                            }
                        } else {
                            // Between two dots the move is linear; for example, current x 40, next
                            // x 80 and progress 0.25 give 40 + 0.25 × 40 = 50.
                            if (next != null) {
                                selectedView = indicator.selectedIndicatorView;
                                if (selectedView != null) {
                                    float currentX = current.getX();
                                    float distance = next.getX() - current.getX();
                                    targetX = currentX + progress * distance;
                                    selectedView.setX(targetX);
                                }
                            } else {
                                // From the last dot, the highlighter slides back toward x 0 as
                                // progress grows; for example, current x 120 and progress 0.5 give
                                // 60.
                                selectedView = indicator.selectedIndicatorView;
                                if (selectedView != null) {
                                    // At progress 1 this reaches 0, where the first dot usually
                                    // sits.
                                    float remaining = 1 - progress;
                                    targetX = current.getX() * remaining;
                                    selectedView.setX(targetX);
                                }
                            }

                        }
                    }
                    return Unit.INSTANCE;
                }
            });
            // build the indicator views for the pager
            CustomShapePagerIndicator indicator = (CustomShapePagerIndicator) this.findCachedView(R.id.indicator);
            // The dot count comes from the pager, not from assessmentGames, so it reflects however
            // the looping pager counts its pages.
            pager = (LoopingViewPager) this.findCachedView(R.id.gamePager);
            int pagerCount = pager.getIndicatorCount();
            LinearLayout unselectedIndicators = indicator.llUnselectedIndicators;
            if (unselectedIndicators == null) {
                Intrinsics.throwUninitializedPropertyAccessException("llUnselectedIndicators");
            }

            // Both containers are emptied first, so rebuilding on a later load replaces the old
            // dots instead of adding to them.
            unselectedIndicators.removeAllViews();
            FrameLayout selectedContainer = indicator.flSelectedIndicatorContainer;
            if (selectedContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("flSelectedIndicatorContainer");
            }

            selectedContainer.removeAllViews();
            // Asks the unselected delegate for one view per page and adds each to the row; a null
            // delegate or result skips that dot.
            for (int i = 0; i < pagerCount; i++) {
                Function1 unselectedDelegate = indicator.unselectedViewDelegate;
                View view;
                if (unselectedDelegate != null) {
                    LinearLayout container = indicator.llUnselectedIndicators;
                    if (container == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("llUnselectedIndicators");
                    }
                    view = (View) unselectedDelegate.invoke(container);
                } else {
                    view = null;
                }
                if (view != null) {
                    LinearLayout container = indicator.llUnselectedIndicators;
                    if (container == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("llUnselectedIndicators");
                    }
                    container.addView(view);
                }
                // Every dot after the first gets a left margin of the indicator spacing, so the
                // gaps fall only between dots.
                if (i != 0 && view != null) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    ViewGroup.MarginLayoutParams params;
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        params = (ViewGroup.MarginLayoutParams) layoutParams;
                    } else {
                        params = null;
                    }
                    if (params != null) {
                        // Params that are not MarginLayoutParams get no margin, and the view's
                        // params then become null.
                        params.setMargins(indicator.getIndicatorSpacing(), 0, 0, 0);
                    }
                    view.setLayoutParams(params);
                }
            }
            // Builds a single highlighter in the overlay container and records it as
            // selectedIndicatorView, which the progress callback above moves.
            Function1 highlighterDelegate = indicator.highlighterViewDelegate;
            View highlighterView;
            if (highlighterDelegate != null) {
                FrameLayout container = indicator.flSelectedIndicatorContainer;
                if (container == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("flSelectedIndicatorContainer");
                }
                highlighterView = (View) highlighterDelegate.invoke(container);
            } else {
                highlighterView = null;
            }
            // Stored even when null, so the progress callback's null checks then leave the
            // indicator unmoved.
            indicator.selectedIndicatorView = highlighterView;
            if (highlighterView != null) {
                FrameLayout container = indicator.flSelectedIndicatorContainer;
                if (container == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("flSelectedIndicatorContainer");
                }
                container.addView(highlighterView);
            }
            View selectedView = indicator.selectedIndicatorView;
            if (selectedView != null) {
                // These global layout listeners receive the views and the indicator for work once
                // layout has run; what they do lies in their own classes.
                selectedView.getViewTreeObserver().addOnGlobalLayoutListener(new SelectedIndicatorLayoutListener(selectedView, indicator));
            }
            LinearLayout unselectedView = indicator.llUnselectedIndicators;
            if (unselectedView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("llUnselectedIndicators");
            }
            // The row of dots gets its own layout listener, in the same way as the highlighter.
            unselectedView.getViewTreeObserver().addOnGlobalLayoutListener(new UnselectedIndicatorsLayoutListener(unselectedView, indicator));
            GameListAdapter assessmentAdapter = this.gamePagerAdapter;
            if (assessmentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gamePagerAdapter");
            }
            // Attached to the adapter created just above; tapping a pager card opens
            // GameDetailsActivity for that category entry.
            assessmentAdapter.onItemClick = new Function1<GameListResponseBean.Data, Unit>() {
                @Override
                public Unit invoke(GameListResponseBean.Data it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    Bundle arguments = new Bundle();
                    // The category's id, not a game id, goes under "gameData", with "requestFrom"
                    // set to "Assessment" to tell it apart from the practice path.
                    arguments.putString("gameData", String.valueOf(it.getId()));
                    arguments.putString("requestFrom", "Assessment");
                    GameListActivity.this.navigateTo(GameDetailsActivity.class, arguments, false);
                    return Unit.INSTANCE;
                }
            };
        }

    }

    /**
     * On a success status, replaces the practice entries and highlights the category that
     * triggered the request.
     */
    @Override
    public void onPracticeListLoaded(PracticeListResponseBean response) {
        // Same case-insensitive "success" check as the category callback; any other status leaves
        // the list and the highlight unchanged.
        if (StringUtils.equalsIgnoreCase("getDefault()", String.valueOf(response.getStatus()),
                "this as java.lang.String).toLowerCase(locale)", "success")) {
            // Mutates the list object handed to the adapter in setupViews, so notifyDataSetChanged
            // below sees the new entries.
            this.practiceList.clear();
            this.practiceList.addAll(response.getData());
            GameCategoryAdapter adapter = this.categoryAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
            }

            // The highlight moves only after the data arrives, using the index saved at tap time
            // or INITIAL_INDEX from onResume.
            adapter.setSelectedPosition(this.practiceIndex);
            this.getGamesAdapter().notifyDataSetChanged();
        }

    }

    /**
     * Kotlin-style lateinit getter: throws an uninitialized-property error when called before
     * setupViews has created the adapter.
     */
    public final PracticeListAdapter getGamesAdapter() {
        PracticeListAdapter adapter = this.newGamesAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newGamesAdapter");
        }

        return adapter;
    }

    /**
     * Looks a view up once through the AppCompat delegate and memoizes it by id; an id that is not
     * found returns null and is not cached, so it is looked up again on the next call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        // Because of the cache, a view that is later removed from the layout is still returned for
        // its id.
        if (view == null) {
            view = getDelegate().findViewById(id);
            if (view != null) {
                // Only non-null results are stored, which keeps nulls out of the map.
                viewCache.put(id, view);
            } else {
                view = null;
            }
        }

        // Callers cast the result and use it directly, so a missing id will throw at the point of
        // use.
        return view;
    }
}
