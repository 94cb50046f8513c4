/*
 * Shows the details of one game fetched from the server and lets the user start it. setupViews
 * styles the views, then requests either assessment or practice details, depending on the
 * "requestFrom" intent extra. Each request runs on the io scheduler, is observed on the main
 * thread and is handed to a handler built around the presenter. bindGameDetails fills the screen
 * from the response. The screens list is shared with ScreenAdapter, so it is refilled in place.
 * Every view lookup goes through findViewCached, which keeps found views in viewCache.
 */
package dumo.com.digitalbank.game;

import extensions.DisposableExtensions;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import adapters.ScreenAdapter;
import api.ApiProvider;
import app.api.AssessmentDetailHandler;
import app.api.AssessmentDetailCallback;
import app.clicks.ClickListener;
import app.dispatch.ResponseRouter;
import retrofit2.Response;
import app.ui.listeners.DialogClickListener;
import app.ui2.ShimmerViewsKt;
import app.ui2.UiHelper;

import androidx.core.content.res.ResourcesCompat;

import androidx.core.graphics.ColorUtils;

import com.facebook.shimmer.ShimmerFrameLayout;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.game.models.AssessmentDetailResponseBean;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.util.StringUtils;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import ui.base.BaseActivity;

import contract.GameDetailsView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class GameDetailsActivity extends BaseActivity implements GameDetailsView {

    public static final int DEFAULT_POSITION = 0;

    /**
     * View id to view, filled lazily by findViewCached; only non-null lookups are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Built with this activity; setupViews casts its target to GameDetailsView to start the
     * loading state.
     */
    public ResponseRouter presenter;

    /**
     * Bound to the activity lifecycle in setupViews; request handlers are added to it so each
     * subscription is tied to that lifecycle.
     */
    public AutoDisposable autoDisposable;

    /**
     * The same list instance is passed to ScreenAdapter, so it must be changed in place (clear and
     * addAll) rather than reassigned, or the adapter would keep showing the old list.
     */
    public ArrayList<AssessmentDetailResponseBean.Data.Game.Screen> screens;
    public ScreenAdapter screenAdapter;

    /**
     * The fields are set here, before onCreate, because setupViews and bindGameDetails use them
     * directly.
     */
    public GameDetailsActivity() {
        this.presenter = new ResponseRouter(this);
        this.autoDisposable = new AutoDisposable();
        this.screens = new ArrayList();
    }

    @Override
    public void onRetryRequested() {
        // A retry request only tells the user that there is no connection; the request itself is
        // not re-sent here.
        showNoInternetSnackbar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        ((AppCompatImageView) findViewCached(R.id.backIcon)).setOnClickListener(new ClickListener(this, 16));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_game_details;
    }

    @Override
    public void setupViews() {
        // Binding comes first so that the request disposables added later in this method are
        // already tied to the lifecycle.
        this.autoDisposable.bindLifecycle(getLifecycle());
        UiHelper uiHelper = UiHelper.instance;
        ButtonShadow buttonShadow = (ButtonShadow) findViewCached(R.id.buttonComponent);
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewCached(R.id.textViewButtonTitle);
        // Styles the shared button as the "play" button with the placeholder shadow color; its
        // text size and bold font are then set on top of that style.
        uiHelper.styleButton(buttonShadow, appCompatTextView, uiHelper.getString(R.string.play), true, uiHelper.getColor(R.color.placeHolderShadow));
        ((AppCompatTextView) findViewCached(R.id.textViewButtonTitle)).setTextSize(0, uiHelper.getResources2().getDimension(R.dimen._13sdp));
        Typeface typeface = ResourcesCompat.getFont(Controller.getInstance(), R.font.rubik_bold);
        ((AppCompatTextView) findViewCached(R.id.textViewButtonTitle)).setTypeface(typeface);
        // The button is sized from the real screen width: the first argument comes from _52sdp and
        // the second is the width minus _20sdp. For example, 1080 px minus 40 px gives 1040 px.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ((ButtonShadow) findViewCached(R.id.buttonComponent)).setSize(getResources().getDimensionPixelSize(R.dimen._52sdp), displayMetrics.widthPixels - getResources().getDimensionPixelSize(R.dimen._20sdp));
        ((RecyclerView) findViewCached(R.id.recyclerViewGames)).setHasFixedSize(false);
        ((RecyclerView) findViewCached(R.id.recyclerViewGames)).setItemViewCacheSize(20);
        ((RecyclerView) findViewCached(R.id.recyclerViewGames)).setLayoutManager(new LinearLayoutManager(this, 0, false));
        ((RecyclerView) findViewCached(R.id.recyclerViewGames)).removeAllViewsInLayout();
        // The adapter starts with the empty screens list and shows items once bindGameDetails
        // fills it.
        this.screenAdapter = new ScreenAdapter(this.screens);
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.recyclerViewGames);
        recyclerView.setAdapter(this.screenAdapter);
        // The "gameData" extra is passed unchanged as the id argument of both detail requests.
        String intentExtra = uiHelper.getIntentExtra(this, "gameData");
        // Only the exact value "Assessment" selects the assessment endpoint and
        // AssessmentDetailHandler. Any other value, including a missing extra, falls through to
        // the practice endpoint and AssessmentDetailCallback.
        if (Objects.equals(uiHelper.getIntentExtra(this, "requestFrom"), "Assessment")) {
            // When connected is false nothing is requested and neither the loading nor the offline
            // state is shown.
            if (this.connected) {
                if (Controller.getInstance().isNetworkAvailable()) {
                    ((GameDetailsView) this.presenter.getTarget()).showLoading();
                    // The network call runs on the io scheduler and its result is delivered on the
                    // main thread, so the handler can touch views.
                    Single<Response<AssessmentDetailResponseBean>> request = ApiProvider.restService.getAssessmentDetail(intentExtra).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    AssessmentDetailHandler handler = new AssessmentDetailHandler(this.presenter);
                    request.subscribe(handler);
                    // Registering the handler with autoDisposable ties the subscription to the
                    // activity lifecycle.
                    DisposableExtensions.addTo(handler, this.autoDisposable);
                } else {
                    // connected is true but the network check fails, so the offline state is shown
                    // instead of loading.
                    this.presenter.showOffline();
                }
            }
        } else if (this.connected) {
            if (Controller.getInstance().isNetworkAvailable()) {
                ((GameDetailsView) this.presenter.getTarget()).showLoading();
                Single<Response<AssessmentDetailResponseBean>> request = ApiProvider.restService.getPracticeDetail(intentExtra).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                AssessmentDetailCallback handler = new AssessmentDetailCallback(this.presenter);
                request.subscribe(handler);
                DisposableExtensions.addTo(handler, this.autoDisposable);
            } else {
                this.presenter.showOffline();
            }
        }
    }

    /**
     * Hides the loaded content (8 is GONE) and shows the loading layout (0 is VISIBLE), then
     * starts all three shimmers and the shared shimmer container.
     */
    @Override
    public void showLoading() {
        ((NestedScrollView) findViewCached(R.id.layoutDataLoaded)).setVisibility(8);
        ((LinearLayoutCompat) findViewCached(R.id.layoutDataLoading)).setVisibility(0);
        ((ShimmerFrameLayout) findViewCached(R.id.shimmerOne)).startShimmer();
        ((ShimmerFrameLayout) findViewCached(R.id.shimmerTwo)).startShimmer();
        ((ShimmerFrameLayout) findViewCached(R.id.shimmerThree)).startShimmer();
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) findViewCached(R.id.shimmerLoading);
        ShimmerViewsKt.setShimmerRunning(true, linearLayoutCompat);
    }

    /**
     * The reverse of showLoading: the shimmers are stopped before the loading layout is hidden and
     * the content is shown.
     */
    @Override
    public void showContent() {
        ((ShimmerFrameLayout) findViewCached(R.id.shimmerOne)).stopShimmer();
        ((ShimmerFrameLayout) findViewCached(R.id.shimmerTwo)).stopShimmer();
        ((ShimmerFrameLayout) findViewCached(R.id.shimmerThree)).stopShimmer();
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) findViewCached(R.id.shimmerLoading);
        ShimmerViewsKt.setShimmerRunning(false, linearLayoutCompat);
        ((LinearLayoutCompat) findViewCached(R.id.layoutDataLoading)).setVisibility(8);
        ((NestedScrollView) findViewCached(R.id.layoutDataLoaded)).setVisibility(0);
    }

    @Override
    public void showErrorMessage(String message) {
        // Error messages and error dialogs both end up as the same snackbar.
        showErrorSnackbar(message, true);
    }

    @Override
    public void onRetryFailed() {
        // A failed retry ends the session by logging out.
        logout();
    }

    @Override
    public void showErrorDialog(String message) {
        showErrorSnackbar(message, true);
    }

    @Override
    public void bindGameDetails(AssessmentDetailResponseBean response) {
        // Only a status equal to "success", ignoring case, fills the screen. A null status becomes
        // the string "null" and is ignored, like any other value, leaving the loading state
        // unchanged.
        if (StringUtils.equalsIgnoreCase("getDefault()", String.valueOf(response.getStatus()), "this as java.lang.String).toLowerCase(locale)", "success")) {
            AssessmentDetailResponseBean.Data data = response.getData();
            // Missing data, game or category makes the method return early without touching any
            // view.
            if (data == null) {
                return;
            }
            AssessmentDetailResponseBean.Data.Game game = data.getGame();
            if (game == null) {
                return;
            }
            AssessmentDetailResponseBean.Data.Category category = data.getCategory();
            if (category == null) {
                return;
            }
            // A missing poster or an empty original URL falls back to the bundled placeholder
            // drawable; otherwise the original URL is loaded with FIT_CENTER scaling.
            if (game.getPoster() == null || UiHelper.instance.isEmptyValue(game.getPoster().getOriginal())) {
                AppCompatImageView placeholderIcon = (AppCompatImageView) findViewCached(R.id.gameIcon);
                Controller controller = Controller.getInstance();
                placeholderIcon.setImageDrawable(ContextCompat.getDrawable(controller, R.drawable.dumo_placeholder));
            } else {
                UiHelper uiHelper = UiHelper.instance;
                String imageUrl = String.valueOf(game.getPoster().getOriginal());
                AppCompatImageView gameIcon = (AppCompatImageView) findViewCached(R.id.gameIcon);
                ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
                ((AppCompatImageView) findViewCached(R.id.gameIcon)).getHeight();
                ((AppCompatImageView) findViewCached(R.id.gameIcon)).getWidth();
                uiHelper.loadImageScaled(imageUrl, gameIcon, scaleType);
            }
            ((AppCompatTextView) findViewCached(R.id.textGameName)).setText(category.getName());
            // The category color must be a string Color.parseColor accepts, such as "#RRGGBB". Its
            // alpha is replaced with 155 out of 255, about 61 percent opaque.
            int fillColor = ColorUtils.setAlphaComponent(Color.parseColor(String.valueOf(category.getColor())), 155);
            GradientDrawable gradientDrawable = new GradientDrawable();
            // Shape 0 is a rectangle. The eight values are x and y radii for the four corners, so
            // each corner gets a 64 px radius, giving a pill behind the category name.
            gradientDrawable.setShape(0);
            gradientDrawable.setCornerRadii(new float[]{64.0f, 64.0f, 64.0f, 64.0f, 64.0f, 64.0f, 64.0f, 64.0f});
            gradientDrawable.setColor(fillColor);
            Controller controller = Controller.getInstance();
            // Adds a 3 px stroke in the orangish color around the pill.
            gradientDrawable.setStroke(3, ContextCompat.getColor(controller, R.color.orangish));
            ((AppCompatTextView) findViewCached(R.id.textGameName)).setBackgroundDrawable(gradientDrawable);
            AppCompatTextView followersView = (AppCompatTextView) findViewCached(R.id.tvFollowers);
            Integer nextLevelPoint = game.getNextLevelPoint();
            // The next level point value is shown in tvFollowers; a null value is shown as 0.
            followersView.setText(String.valueOf(nextLevelPoint == null ? 0 : nextLevelPoint.intValue()));
            AppCompatTextView playersView = (AppCompatTextView) findViewCached(R.id.tvPlayers);
            Integer totalPlayers = game.getTotalPlayers();
            // Shows the total player count, with 0 when it is null.
            playersView.setText(String.valueOf(totalPlayers == null ? 0 : totalPlayers.intValue()));
            AppCompatTextView streamersView = (AppCompatTextView) findViewCached(R.id.tvStreamers);
            Integer previousPoint = game.getPreviousPoint();
            // The previous point value is shown in tvStreamers; a null value is shown as 0.
            streamersView.setText(String.valueOf(previousPoint == null ? 0 : previousPoint.intValue()));
            AppCompatTextView descriptionView = (AppCompatTextView) findViewCached(R.id.gameDescription);
            String description = game.getDescription();
            // A null description or title is shown as an empty string.
            if (description == null) {
                description = "";
            }
            descriptionView.setText(description);
            AppCompatTextView titleView = (AppCompatTextView) findViewCached(R.id.gameTitle);
            String title = game.getTitle();
            if (title == null) {
                title = "";
            }
            titleView.setText(title);
            ((ButtonShadow) findViewCached(R.id.buttonComponent)).setOnClickListener(new DialogClickListener(game, this, 15));
            // The list is cleared before adding so that a second response replaces the screens
            // instead of appending to them. The adapter is told afterwards because it reads the
            // same list.
            this.screens.clear();
            this.screens.addAll(game.getScreens());
            this.screenAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View createErrorView() {
        // Returns the root coordinator layout as the error view.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findViewCached(R.id.root);
        return coordinatorLayout;
    }

    // Looks a view up by id once and keeps it for later calls.
    public View findViewCached(int id) {
        // Found views are cached, but a failed lookup is not, so a missing id is searched for
        // again on every call. Lookups go through the AppCompat delegate.
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            view = getDelegate().findViewById(id);
            if (view != null) {
                map.put(Integer.valueOf(id), view);
            }
        }
        return view;
    }
}
