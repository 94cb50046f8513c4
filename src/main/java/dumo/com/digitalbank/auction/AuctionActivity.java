/*
 * Drives an auction screen with two tabs: the ongoing tab loads one auction and shows its price,
 * countdown, recent bidders and prize picker, and the winners tab shows past winners one at a
 * time. Each request goes through the ArenaPresenter2 presenter as a Retrofit Single that runs on
 * the io scheduler and is observed on the main thread, with its handler registered in
 * autoDisposable. Results come back through the AuctionResultListener callbacks implemented here.
 * While an auction runs, a FirebaseAuctionListener is attached to the auctions/<auctionId> node,
 * and an AuctionCountDownTimer drives the remaining-time text. The shared requestName field tells
 * showProgress and hideProgress which spinner to toggle, so each request sets it before it starts.
 */
package dumo.com.digitalbank.auction;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.adapters.ArenaRuleType;
import app.ui.adapters.NavigationClickListener;
import app.ui.adapters.RowAdapter;

import api.ApiClient;
import app.api.AuctionGiftHandler;
import app.api.AuctionWinnersHandler;
import api.OngoingAuctionHandler;
import api.UserBalanceHandler;

import app.adapter.AuctionActionClickListener;
import app.adapter.AuctionClickListener;
import app.adapter.AuctionCountDownTimer;
import app.adapter.BubbleDismissListener;
import app.adapter.BubbleDismissListener2;
import app.adapter.BubbleDismissListener3;
import app.adapter.BubbleDismissListener4;
import app.adapter.BubbleDismissListener5;
import app.adapter.BubbleDismissListener6;
import app.adapter.BubbleStepListener;
import app.adapter.BubbleStepListener2;
import app.adapter.FirebaseAuctionListener;
import app.adapter.ProductAdapter;
import app.adapter.TextResultListener;
import auctionui.WalkthroughUpdateListener;

import io.reactivex.rxjava3.schedulers.Schedulers;

import ui.base.BaseActivity;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import app.auction.listeners.AuctionResultListener;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;


import app.ui.listeners.DialogLayoutUtils;
import app.ui.listeners.DialogWindowHelper;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.auction.models.AccurateAuctionTimeResponse;
import dumo.com.digitalbank.auction.models.AuctionGiftResponse;
import dumo.com.digitalbank.auction.models.AuctionWinnersResponse;
import dumo.com.digitalbank.auction.models.FirebaseAuctionResponse;
import dumo.com.digitalbank.auction.models.OnGoingAuctionResponse;
import dumo.com.digitalbank.auction.models.PlaceBidResponse;
import dumo.com.digitalbank.auction.models.UserBalanceResponse;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.customclasses.GradientButton;
import dumo.com.digitalbank.customclasses.ShadowContainer;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.helper.RoundedImageView;
import dumo.com.digitalbank.helper.WrapLinearLayoutManager;
import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout;
import dumo.com.digitalbank.network.AutoDisposable;

import androidx.core.content.res.ResourcesCompat;

import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import paging.LoadMoreListener;

import app.activity.ActivateListener;

import androidx.preference.PreferenceManager;

import app.dispatch.ArenaPresenter2;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Ref;

import app.clicks.ResourceHelper;

import app.bid.response.BidDetailResponse;

import runtime.DisposableHelper;
import kotlin.jvm.internal.Intrinsics;

import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import app.ui.CoachMark;
import app.ui.CoachMarkSequence;

import text.StringUtils;

import app.ui2.NestedPagingListener;
import util.PopupButtonClickListener;
import app.ui2.UiHelper;

/**
 * Implements AuctionResultListener so the presenter can hand results back to this screen. It also
 * implements LifecycleObserver so that, once registered with ProcessLifecycleOwner in onCreate,
 * the process-wide ON_STOP event reaches onEnterBackground.
 */
public final class AuctionActivity extends BaseActivity implements AuctionResultListener, LifecycleObserver {
    public static final int DEFAULT_VALUE;
    /**
     * The neighbouring auction ids come from the last ongoing-auction response. A value above 0
     * enables the matching arrow and keeps the auction-number bar visible; 0 disables the arrow.
     */
    public int nextAuctionId;
    public int previousAuctionId;
    /**
     * The auction currently shown. Its id names the Firebase child node that is watched for live
     * updates, is sent in the place-bid analytics event, and is what onGeneralResponse reloads.
     */
    public int auctionId;
    /**
     * The highest bid id applied so far. applyFirebaseUpdate replaces the bidders list only when
     * an update carries a larger id, so a repeated or older snapshot leaves the list and the
     * balance check alone.
     */
    public int latestBidId;
    /**
     * Refreshed in onResume. showPrizeSelection reads its walkthrough status and skips the guided
     * tour while it is null.
     */
    public LoginDataBean loginData;
    /**
     * This class only clears the flag, once in each result callback and in hideProgress.
     */
    public boolean isLoading;
    /**
     * When true, onEnterBackground leaves the first coach mark bubble alone. When false, that
     * bubble is dismissed as the app leaves the foreground.
     */
    public boolean tourDismissed;
    /**
     * The adapter for the horizontal bidders row, built in setupViews over lastThreeBidders. Every
     * change to that list is followed by notifyDataSetChanged on this adapter, or the row would
     * show stale items.
     */
    public RowAdapter auctionBiddersAdapter;
    /**
     * The gift grid adapter over gifts. Its tag field receives the gift-selected callback
     * installed in onCreate.
     */
    public ProductAdapter auctionItemAdapter;
    /**
     * A three-column grid built in setupViews. The paging scroll listener in onCreate also reads
     * it to tell how far the user has scrolled.
     */
    public GridLayoutManager gridManager;
    /**
     * The total gift count from the response meta block. Paging stops once gifts.size() reaches
     * it.
     */
    public int totalGifts;
    /**
     * The countdown for the running auction. startCountdown cancels the previous timer before it
     * stores a new one, so two timers do not tick at the same time.
     */
    public CountDownTimer auctionTimer;
    /**
     * auctionRef points at the auctions node, query is that node's child for the current auction,
     * and eventListener is the listener attached to query. The three are kept together so the
     * listener can be removed from the same query before another auction is watched, and when the
     * screen goes away.
     */
    public DatabaseReference auctionRef;
    public ValueEventListener eventListener;
    public Query query;
    /**
     * Set when the first entry of lastThreeBidders belongs to the signed-in user. When a newer bid
     * then arrives through applyFirebaseUpdate, the coin balance is fetched again.
     */
    public boolean userIsLastBidder;
    /**
     * The index into auctionWinners of the winner on display. showWinner prints it one-based.
     */
    public int currentPosition;
    /**
     * The five coach marks of the guided tour, built in showPrizeSelection. caseOne is also
     * dismissed when the app goes to the background.
     */
    public CoachMark caseOne;
    public CoachMark caseTwo;
    public CoachMark caseThree;
    public CoachMark caseFour;
    public CoachMark caseFive;
    /**
     * Maps view ids to views already found. It is created in the constructor, so findCachedView
     * can be used from the first lifecycle callback on.
     */
    public Map<Integer, View> viewCache;
    /**
     * Holds the subscription of every request started here. setupViews binds it to this activity's
     * lifecycle.
     */
    public AutoDisposable autoDisposable = new AutoDisposable();
    /**
     * The presenter whose view is this activity. Each request handler is built around it and
     * reports back through the AuctionResultListener methods.
     */
    public ArenaPresenter2 presenter = new ArenaPresenter2(this);
    /**
     * 1 selects the ongoing tab and 2 the winners tab. updateTabs does nothing for any other
     * value.
     */
    public int selectedTab = 1;
    /**
     * Names the request last started. showProgress, hideProgress and the load-more listener all
     * branch on it, so it must be assigned before the presenter calls showProgress.
     */
    public String requestName = "";
    /**
     * The category of the current auction, taken from the ongoing-auction response and sent when
     * gifts are fetched.
     */
    public String categoryId = "";
    /**
     * The number appended to the auction label. updateTabs resets it to 1 whenever a tab is
     * selected.
     */
    public int auctionNumber = 1;
    /**
     * The id of the gift last picked in the grid, written by the adapter callback set in onCreate.
     */
    public String selectedGiftId = "";
    /**
     * The gift page to request, starting at 1. Page 1 uses the choose-gift button spinner and a
     * full list refresh; later pages use the bottom progress bar and ranged inserts.
     */
    public int currentPage = 1;
    /**
     * Lets the shimmer placeholder appear only on the first ongoing-auction request of this
     * activity instance.
     */
    public boolean shimmerFirstShow = true;
    /**
     * The backing list of the bidders adapter. It is cleared and refilled in place so the adapter
     * keeps the same list object.
     */
    public ArrayList<OnGoingAuctionResponse.Data.LastThreeBidders> lastThreeBidders = new ArrayList<>();
    /**
     * The backing list of the gift grid. Pages are appended to it in onAuctionGift.
     */
    public ArrayList<AuctionGiftResponse.Data> gifts = new ArrayList<>();
    /**
     * Blocks overlapping page requests. The load-more listener clears it before asking for a page,
     * and onAuctionGift sets it again unless every gift is already loaded.
     */
    public boolean canLoadMore = true;
    /**
     * Winners from the last winners response, replaced in full on each success.
     */
    public ArrayList<AuctionWinnersResponse.Data> auctionWinners = new ArrayList<>();
    public int pendingCount = 1;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Posts a walkthrough status of "3" through ApiClient. The request is tied to the activity's
     * autoDisposable, and its result goes to a WalkthroughUpdateListener that wraps the activity.
     */
    public static final void updateWalkthroughStatus(AuctionActivity activity) {
        HashMap map = new HashMap<>();
        map.put("status", "3");
        ApiClient.postWalkthroughStatus(activity.autoDisposable, map, new WalkthroughUpdateListener(activity));
    }

    /**
     * Applies one auction snapshot, whether it comes from a successful bid (onPlaceBid) or from
     * onAdResponse, to the price, countdown, recommended balance and bidders row. It may also
     * start a balance refresh.
     */
    public final void applyFirebaseUpdate(FirebaseAuctionResponse response) {
        // The flag is taken from the bidders list as it stood before this update. The user id
        // comes from default shared preferences and falls back to 0 when it is absent. The method
        // only ever sets the flag to true here; it stays true until a newer bid arrives below or a
        // bid succeeds.
        if (!lastThreeBidders.isEmpty() && lastThreeBidders.get(0).getUser_id()
                == PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).getInt("userId", 0)) {
            userIsLastBidder = true;
        }
        // For a null response only the flag above changes.
        if (response != null) {
            // Status "4" is handled as a finished auction: the completed layout is shown, along
            // with the final bidders when the update lists any. Any other status refreshes the
            // price, the per-bid cost, the countdown and the bid button.
            if (Intrinsics.areEqual(response.getStatus(), "4")) {
                showAuctionCompleted();
                Collection lastThreeBidder = response.getLastThreeBidder();
                if (lastThreeBidder != null && !lastThreeBidder.isEmpty()) {
                    ((LinearLayoutCompat) findCachedView(R.id.linearLayoutUsersBid)).setVisibility(0);
                    lastThreeBidders.clear();
                    lastThreeBidders.addAll(response.getLastThreeBidder());
                    RecyclerView.Adapter biddersAdapter = this.auctionBiddersAdapter;
                    if (biddersAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("auctionBiddersAdapter");
                        throw null;
                    }
                    biddersAdapter.notifyDataSetChanged();
                }
            } else {
                // The per-bid cost goes into two text views, the make-offer label and the
                // bid-offer label, so both show the same figure.
                showCurrentPrice(String.valueOf(response.getCurrentAuctionValue()));
                ((AppCompatTextView) findCachedView(R.id.textViewMakeOfferPrize))
                        .setText(getResources()
                        .getString(R.string._1_dumo_coin,
                        String.valueOf(response.getSingleBidValue())));
                ((AppCompatTextView) findCachedView(R.id.textViewBidOfferCoins))
                        .setText(getResources()
                        .getString(R.string._1_dumo_coin,
                        String.valueOf(response.getSingleBidValue())));
                // The end time is taken as seconds since the epoch; startCountdown converts it to
                // milliseconds.
                startCountdown(response.getEndTime());
                setBidButtonEnabled(true);
            }
            // The recommended-balance text is underlined across its whole length. This runs for
            // every status, including "4".
            Resources resources = Controller.getInstance().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "Controller.getInstance().resources");
            String recommendedBalance = resources.getString(R.string.rec_balance,
                    String.valueOf(response.getRecommendedBalance()));
            SpannableString recommendedText = new SpannableString(recommendedBalance);
            recommendedText.setSpan(new UnderlineSpan(), 0, recommendedText.length(), 0);
            ((AppCompatTextView) findCachedView(R.id.textViewRecTime)).setText(recommendedText);
            // Example: with latestBidId at 10, an update carrying 12 replaces the list and stores
            // 12. A second update carrying 12 is then skipped.
            if (response.getLatestBidId() > latestBidId) {
                ((LinearLayoutCompat) findCachedView(R.id.linearLayoutUsersBid)).setVisibility(0);
                lastThreeBidders.clear();
                lastThreeBidders.addAll(response.getLastThreeBidder());
                RecyclerView.Adapter biddersAdapter = this.auctionBiddersAdapter;
                if (biddersAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("auctionBiddersAdapter");
                    throw null;
                }
                biddersAdapter.notifyDataSetChanged();
                latestBidId = response.getLatestBidId();
                // If the user had been top bidder before this newer bid arrived, the balance is
                // fetched again. The flag is cleared first so that later snapshots do not repeat
                // the request.
                if (userIsLastBidder && connected) {
                    requestName = "checkBalance";
                    userIsLastBidder = false;
                    ArenaPresenter2 auctionPresenter = presenter;
                    AutoDisposable disposable = autoDisposable;
                    Intrinsics.checkNotNullParameter(disposable, "autoDisposable");
                    // Without network the presenter's onNoInternet runs instead, and no spinner is
                    // shown.
                    if (Controller.getInstance().isNetworkAvailable()) {
                        ((AuctionResultListener) auctionPresenter.view).showProgress();
                        Single<Response<UserBalanceResponse>> call = ApiClient.service.getUserBalance()
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        UserBalanceHandler handler = new UserBalanceHandler(auctionPresenter);
                        call.subscribe(handler);
                        DisposableHelper.addTo(handler, disposable);
                    } else {
                        auctionPresenter.onNoInternet();
                    }
                }
            }
        }
    }

    /**
     * Switches the running-auction layout to its finished state: the prize sections are hidden,
     * the bidders layout is shown, the timer is hidden, the make-offer label reads "completed",
     * the price title becomes the winning-price label, and the bid button is disabled and greyed.
     */
    public final void showAuctionCompleted() {
        hidePrizeViews();
        showUsersBidLayout();
        ((WelvoFenLinearLayout) findCachedView(R.id.auctionRunningTimer)).setVisibility(8);
        // Controller's context must already be set; if it is null, an
        // UninitializedPropertyAccessException naming "context" is thrown before any text changes.
        TextView makeOfferPrize = (AppCompatTextView) findCachedView(R.id.textViewMakeOfferPrize);
        Context context = Controller.getInstance().context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String completedLabel = context.getResources().getString(R.string.lbl_completed);
        Intrinsics.checkNotNullExpressionValue(completedLabel, "Controller.getInstance()\u2026t.resources.getString(id)");
        makeOfferPrize.setText(completedLabel);
        ((GradientButton) findCachedView(R.id.buttonComponentMakeOffer)).setEnabled(false);
        TextView currentBidTitle = (AppCompatTextView) findCachedView(R.id.titleCurrentBidPrize);
        Context appContext = Controller.getInstance().context;
        if (appContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String winningPriceLabel = appContext.getResources().getString(R.string.lbl_winning_price);
        Intrinsics.checkNotNullExpressionValue(winningPriceLabel, "Controller.getInstance()\u2026t.resources.getString(id)");
        currentBidTitle.setText(winningPriceLabel);
        ((AppCompatTextView) findCachedView(R.id.textViewRunningAuctionTime)).setVisibility(8);
        // Greys the button gradient and also resets the bid spinner and label, so a bid still in
        // flight no longer shows as loading.
        setBidButtonEnabled(false);
    }

    /**
     * Shows activeBid in both price labels, sets the running-price title, and enables the
     * make-offer button and the remaining-time text. The colours of the button are left to
     * setBidButtonEnabled.
     */
    public final void showCurrentPrice(String activeBid) {
        TextView currentBidTitle = (AppCompatTextView) findCachedView(R.id.titleCurrentBidPrize);
        Context context = Controller.getInstance().context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String priceLabel = context.getResources().getString(R.string.current_auction_price);
        Intrinsics.checkNotNullExpressionValue(priceLabel, "Controller.getInstance()\u2026t.resources.getString(id)");
        currentBidTitle.setText(priceLabel);
        ((AppCompatTextView) findCachedView(R.id.textViewBidPrice)).setText(activeBid);
        ((AppCompatTextView) findCachedView(R.id.textViewRunningBidOfferCoins)).setText(activeBid);
        ((GradientButton) findCachedView(R.id.buttonComponentMakeOffer)).setEnabled(true);
        ((AppCompatTextView) findCachedView(R.id.textViewRunningAuctionTime)).setVisibility(0);
    }

    /**
     * Requests one page of gifts for categoryId, using currentPage as the page number. It does
     * nothing while the connected flag is false, and calls onNoInternet when the device reports no
     * network.
     */
    public final void loadAuctionPrizes() {
        if (connected) {
            // Set first so that showProgress, and later the load-more listener, treat the request
            // as a gift page.
            requestName = "AuctionPrizes";
            ArenaPresenter2 auctionPresenter = presenter;
            AutoDisposable disposable = autoDisposable;
            String auctionCategoryId = categoryId;
            String page = String.valueOf(currentPage);
            Intrinsics.checkNotNullParameter(disposable, "autoDisposable");
            Intrinsics.checkNotNullParameter(auctionCategoryId, "categoryId");
            Intrinsics.checkNotNullParameter(page, "currentPage");
            if (Controller.getInstance().isNetworkAvailable()) {
                ((AuctionResultListener) auctionPresenter.view).showProgress();
                // Pages are fetched 20 at a time. onAuctionGift stops paging when the list length
                // matches the server's total.
                Single<Response<AuctionGiftResponse>> call = ApiClient.service
                        .getAuctionGifts(auctionCategoryId, "20", page)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                AuctionGiftHandler handler = new AuctionGiftHandler(auctionPresenter);
                call.subscribe(handler);
                DisposableHelper.addTo(handler, disposable);
            } else {
                auctionPresenter.onNoInternet();
            }
        }
    }

    /**
     * Shows the winners tab. On success with data, the winner layout replaces the prize and bid
     * sections and the first winner is displayed. Success with no data shows the not-found view. A
     * non-success status changes nothing apart from clearing isLoading.
     */
    @Override
    public void onAuctionWinners(AuctionWinnersResponse response) {
        isLoading = false;
        if (StringUtils.isEqual("getDefault()", response.getStatus(), "this as java.lang.String).toLowerCase(locale)", "success")) {
            Collection data = response.getData();
            if (data != null && !data.isEmpty()) {
                ((LinearLayoutCompat) findCachedView(R.id.linearLayoutDataNotFound)).setVisibility(8);
                ((CoordinatorLayout) findCachedView(R.id.layoutOngoingAuction)).setVisibility(0);
                ((AppCompatImageView) findCachedView(R.id.imageViewPreviousAuction)).setEnabled(true);
                ((AppCompatImageView) findCachedView(R.id.imageViewNextAuction)).setEnabled(true);
                // The winners list is replaced rather than appended, so a repeated tab switch does
                // not duplicate entries.
                auctionWinners.clear();
                auctionWinners.addAll(response.getData());
                ((RelativeLayout) findCachedView(R.id.prizeChooseHeader)).setVisibility(8);
                ((RelativeLayout) findCachedView(R.id.linearLayoutAuctionGifts)).setVisibility(8);
                ((LinearLayoutCompat) findCachedView(R.id.linearLayoutBidOnPrize)).setVisibility(8);
                ((LinearLayoutCompat) findCachedView(R.id.linearLayoutUsersBid)).setVisibility(0);
                ((FrameLayout) findCachedView(R.id.layoutAuctionNumber)).setVisibility(0);
                ((LinearLayoutCompat) findCachedView(R.id.linearLayoutPrizeSelected)).setVisibility(8);
                ((ButtonShadow) findCachedView(R.id.buttonComponentSelectPrize)).setVisibility(8);
                ((LinearLayoutCompat) findCachedView(R.id.linearLayoutAuctionWinner)).setVisibility(0);
                // Always starts at the first winner. showWinner reads currentPosition for its
                // label, so it is reset before the call.
                currentPosition = 0;
                Object item = auctionWinners.get(0);
                Intrinsics.checkNotNullExpressionValue(item, "auctionWinners[currentPosition]");
                showWinner((AuctionWinnersResponse.Data) item);
            } else {
                ((LinearLayoutCompat) findCachedView(R.id.linearLayoutDataNotFound)).setVisibility(0);
                ((CoordinatorLayout) findCachedView(R.id.layoutOngoingAuction)).setVisibility(8);
            }
        }
    }

    /**
     * Requests an ongoing auction. When next is positive that auction's id is sent; otherwise the
     * id is null. For example, updateTabs passes 0 and so sends null, while onGeneralResponse
     * passes auctionId.
     */
    public final void loadOngoingAuction(int next) {
        if (connected) {
            // Marks the request so that showProgress shows the shimmer on the first load, and
            // hideProgress removes it.
            requestName = "OngoingAuction";
            String requestedAuctionId = next > 0 ? String.valueOf(next) : null;
            ArenaPresenter2 auctionPresenter = presenter;
            AutoDisposable disposable = autoDisposable;
            Intrinsics.checkNotNullParameter(disposable, "autoDisposable");
            if (Controller.getInstance().isNetworkAvailable()) {
                ((AuctionResultListener) auctionPresenter.view).showProgress();
                Single<Response<OnGoingAuctionResponse>> call = ApiClient.service.getOngoingAuction(requestedAuctionId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                OngoingAuctionHandler handler = new OngoingAuctionHandler(auctionPresenter);
                call.subscribe(handler);
                DisposableHelper.addTo(handler, disposable);
            } else {
                auctionPresenter.onNoInternet();
            }
        }
    }

    /**
     * Converts the end time from seconds to milliseconds and counts down the difference from the
     * device clock. For example, an end time 90 seconds after now gives remaining = 90000, and a
     * timer for 90000 ms is started. The timer view is made visible in both cases.
     */
    public final void startCountdown(long endTime) {
        Date endDate = new Date(endTime * 1000L);
        Date now = new Date();
        long remaining = endDate.getTime() - now.getTime();
        ((WelvoFenLinearLayout) findCachedView(R.id.auctionRunningTimer)).setVisibility(0);
        // When the end has already passed, no timer is created and the text is set to a zero
        // duration. Any earlier timer is left as it was.
        if (remaining > 0L) {
            // Cancelling before reassigning stops the old timer from writing its own remaining
            // time into the same text views.
            cancelCountdown();
            (auctionTimer = new AuctionCountDownTimer(remaining, this)).start();
        } else {
            updateTimerText(0L);
        }
    }

    /**
     * Builds the text "<label>: <coins>" with the label and colon in one colour and the amount in
     * another, and puts it into both available-coins views.
     */
    public final void showAvailableCoins(long coins) {
        Context context = Controller.getInstance().context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String label = context.getResources().getString(R.string.available_dumo_coins);
        Intrinsics.checkNotNullExpressionValue(label, "Controller.getInstance()\u2026t.resources.getString(id)");
        // The label is looked up twice and the first copy is used only for its length, so both
        // lookups must return the same string.
        int labelLength = label.length();
        StringBuilder builder = new StringBuilder();
        Context appContext = Controller.getInstance().context;
        if (appContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String coinsLabel = appContext.getResources().getString(R.string.available_dumo_coins);
        Intrinsics.checkNotNullExpressionValue(coinsLabel, "Controller.getInstance()\u2026t.resources.getString(id)");
        String message = builder.append(coinsLabel).append(": ").append(coins).toString();
        SpannableString spannableString = new SpannableString(message);
        int labelColor = ContextCompat.getColor(Controller.getInstance(), R.color.greyishBrown);
        ForegroundColorSpan labelSpan = new ForegroundColorSpan(labelColor);
        // Label colour covers the text up to and including the colon
        labelLength++;
        spannableString.setSpan(labelSpan, 0, labelLength, 17);
        int coinsColor = ContextCompat.getColor(Controller.getInstance(), R.color.dustyOrange);
        spannableString.setSpan(new ForegroundColorSpan(coinsColor), labelLength, spannableString.length(), 17);
        Typeface typeface = ResourcesCompat.getFont(this, R.font.rubic_medium);
        // The TypefaceSpan constructor that takes a Typeface exists only from API 28. On older
        // devices the amount keeps the view's own font.
        if (typeface != null && Build.VERSION.SDK_INT >= 28) {
            spannableString.setSpan(new TypefaceSpan(typeface), labelLength, spannableString.length(), 17);
        }
        ((AppCompatTextView) findCachedView(R.id.textViewAvailableCoins)).setText(spannableString);
        ((AppCompatTextView) findCachedView(R.id.textViewAvailableUserCoins)).setText(spannableString);
    }

    /**
     * Fills the winner card from one winners entry: avatar, name, prize name, product image, end
     * date, winning bid, XP, the position label and the latest bids. Any exception, including a
     * date parse failure, is rethrown unchecked through sneakyThrow.
     */
    public final void showWinner(AuctionWinnersResponse.Data winner) {
        try {
            UiHelper uiHelper = UiHelper.instance;
            // An empty avatar value shows the default avatar directly. Otherwise the image is
            // loaded from the profile storage path with that same drawable as the error fallback,
            // sized to the view's current height and width.
            if (!uiHelper.isEmptyValue(winner.getAvtar())) {
                String avatarUrl = new StringBuilder("https://media.example/storage/app/profile/").append(winner.getAvtar()).toString();
                AppCompatImageView winnerProfile = (AppCompatImageView) findCachedView(R.id.imageViewWinnerProfile);
                Intrinsics.checkNotNullExpressionValue(winnerProfile, "imageViewWinnerProfile");
                uiHelper.loadImageWithError(avatarUrl, winnerProfile, 100, R.drawable.default_user_avatar,
                        ((AppCompatImageView) findCachedView(R.id.imageViewWinnerProfile)).getHeight(),
                        ((AppCompatImageView) findCachedView(R.id.imageViewWinnerProfile)).getWidth());
            } else {
                ((AppCompatImageView) findCachedView(R.id.imageViewWinnerProfile))
                        .setImageDrawable(uiHelper.getDrawable(R.drawable.default_user_avatar));
            }
            ((AppCompatTextView) findCachedView(R.id.textViewWinnerName))
                    .setText(uiHelper.isEmptyValue(winner.getUserName()) ? uiHelper.getString(R.string.n_a) : winner.getUserName());
            ((AppCompatTextView) findCachedView(R.id.textViewWinningPrizeTitle))
                    .setText(uiHelper.isEmptyValue(winner.getProductName()) ? uiHelper.getString(R.string.n_a)
                    : winner.getProductName());
            // The product image path is appended to the product storage base and shown fitted to
            // the centre of the view.
            String productUrl = "https://media.example/storage/app/products/" + winner.getProductImages().getOriginal();
            AppCompatImageView productImage = (AppCompatImageView) findCachedView(R.id.imageViewWinningProductImage);
            Intrinsics.checkNotNullExpressionValue(productImage, "imageViewWinningProductImage");
            uiHelper.loadImageScaled(productUrl, productImage, ImageView.ScaleType.FIT_CENTER);
            TextView winningDate = (AppCompatTextView) findCachedView(R.id.textViewAuctionWinningDate);
            String dateText;
            // The end time is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and shown as
            // "yyyy-MM-dd", which drops the clock time. A value in another shape throws
            // ParseException, which reaches the catch below.
            if (!uiHelper.isEmptyValue(winner.getEndTime())) {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                dateText = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(inputFormat.parse(winner.getEndTime()));
            } else {
                dateText = uiHelper.getString(R.string.n_a);
            }
            // Next come the winning bid, the XP with an " XP" suffix, and a label made of the
            // winner string followed by currentPosition + 1. For example, position 0 shows 1.
            winningDate.setText(dateText);
            ((AppCompatTextView) findCachedView(R.id.auctionWinningBid))
                    .setText(String.valueOf(winner.getCurrentAuctionValue()));
            ((AppCompatTextView) findCachedView(R.id.textViewWinnerPoints))
                    .setText(winner.getWinner_cur_xp() + " XP");
            ((AppCompatTextView) findCachedView(R.id.textViewAuctionNumber))
                    .setText(uiHelper.getString(R.string.lbl_winner) + (currentPosition + 1));
            // The bidders row shows this winner's latest bids. When there are none, the previous
            // contents of lastThreeBidders stay on screen.
            Collection latestBids = winner.getLatestBids();
            if (latestBids != null && !latestBids.isEmpty()) {
                ((LinearLayoutCompat) findCachedView(R.id.linearLayoutUsersBid)).setVisibility(0);
                lastThreeBidders.clear();
                lastThreeBidders.addAll(winner.getLatestBids());
                RecyclerView.Adapter biddersAdapter = this.auctionBiddersAdapter;
                if (biddersAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("auctionBiddersAdapter");
                    throw null;
                }
                biddersAdapter.notifyDataSetChanged();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Restyles the two tab headers for selectedTab and starts that tab's request. Tab 1 reloads
     * the ongoing auction; tab 2 fetches winners if the connected flag is set.
     */
    public final void updateTabs() {
        int tab = selectedTab;
        if (tab == 1) {
            ViewGroup onGoingTab = (LinearLayoutCompat) findCachedView(R.id.linearLayoutOnGoing);
            onGoingTab.setBackground(ContextCompat.getDrawable(Controller.getInstance(), R.drawable.auction_selected_bg));
            TextView onGoingText = (AppCompatTextView) findCachedView(R.id.textViewOnGoing);
            onGoingText.setTextColor(ContextCompat.getColor(Controller.getInstance(), R.color.colorWhite));
            ((LinearLayoutCompat) findCachedView(R.id.linearLayoutUpComing)).setBackgroundResource(0);
            TextView upComingText = (AppCompatTextView) findCachedView(R.id.textViewUpComing);
            upComingText.setTextColor(ContextCompat.getColor(Controller.getInstance(), R.color.greyishBrown));
            ((LinearLayoutCompat) findCachedView(R.id.linearLayoutDataNotFound)).setVisibility(8);
            ((FrameLayout) findCachedView(R.id.layoutAuctionNumber)).setVisibility(8);
            // Resetting auctionNumber to 1 before loading means the label reads as the first
            // auction again after a tab switch.
            auctionNumber = 1;
            loadOngoingAuction(0);
        } else if (tab == 2) {
            ViewGroup upComingTab = (LinearLayoutCompat) findCachedView(R.id.linearLayoutUpComing);
            upComingTab.setBackground(ContextCompat.getDrawable(Controller.getInstance(), R.drawable.auction_selected_bg));
            TextView upComingText = (AppCompatTextView) findCachedView(R.id.textViewUpComing);
            upComingText.setTextColor(ContextCompat.getColor(Controller.getInstance(), R.color.colorWhite));
            ((LinearLayoutCompat) findCachedView(R.id.linearLayoutOnGoing)).setBackgroundResource(0);
            TextView onGoingText = (AppCompatTextView) findCachedView(R.id.textViewOnGoing);
            onGoingText.setTextColor(ContextCompat.getColor(Controller.getInstance(), R.color.greyishBrown));
            ((FrameLayout) findCachedView(R.id.layoutAuctionNumber)).setVisibility(8);
            auctionNumber = 1;
            // Follows the same request pattern as loadOngoingAuction: set requestName, check the
            // network, show the spinner, then subscribe on the io scheduler and observe on the
            // main thread, with the handler tied to autoDisposable.
            if (connected) {
                requestName = "AuctionWinners";
                ArenaPresenter2 auctionPresenter = presenter;
                AutoDisposable disposable = autoDisposable;
                Intrinsics.checkNotNullParameter(disposable, "autoDisposable");
                if (Controller.getInstance().isNetworkAvailable()) {
                    ((AuctionResultListener) auctionPresenter.view).showProgress();
                    Single<Response<AuctionWinnersResponse>> call = ApiClient.service.getAuctionWinners()
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    AuctionWinnersHandler handler = new AuctionWinnersHandler(auctionPresenter);
                    call.subscribe(handler);
                    DisposableHelper.addTo(handler, disposable);
                } else {
                    auctionPresenter.onNoInternet();
                }
            }
        }
    }

    /**
     * Handles the place-bid result. It first resets the bid button's spinner state, then on
     * success updates the coins and auction state, logs analytics and shows a success popup. On
     * failure it shows a failure popup with the server message.
     */
    @Override
    public void onPlaceBid(PlaceBidResponse response) {
        isLoading = false;
        ((GradientButton) findCachedView(R.id.buttonComponentMakeOffer)).setAlpha(1.0F);
        ((AppCompatTextView) findCachedView(R.id.textViewMakeOfferPrize)).setVisibility(0);
        ((ContentLoadingProgressBar) findCachedView(R.id.progressViewPlaceBid)).setVisibility(8);
        DialogHelper dialogHelper;
        int dialogType;
        String headerText;
        String contentText;
        String messageText;
        View.OnClickListener positiveClick;
        String positiveLabel;
        View.OnClickListener neutralClick;
        View.OnClickListener negativeClick;
        // The status is checked through StringUtils.isEqual against "success". Anything else takes
        // the failure branch.
        if (StringUtils.isEqual("getDefault()", response.getStatus(), "this as java.lang.String).toLowerCase(locale)", "success")) {
            // Cleared before applyFirebaseUpdate, which recomputes it from the current first
            // bidder. This way the user's own bid does not trigger a balance reload.
            userIsLastBidder = false;
            // The balance is shown only when the user details and their current balance are both
            // present. Its Number value is shown as a long.
            if (response.getUserDetails() != null) {
                PlaceBidResponse.UserDetails userDetails = response.getUserDetails();
                Intrinsics.checkNotNull(userDetails);
                if (userDetails.getCurrentBal() != null) {
                    PlaceBidResponse.UserDetails details = response.getUserDetails();
                    Intrinsics.checkNotNull(details);
                    Number currentBal = details.getCurrentBal();
                    if (currentBal != null) {
                        showAvailableCoins(currentBal.longValue());
                    }
                }
            }
            if (response.getAuction_details() != null) {
                applyFirebaseUpdate(response.getAuction_details());
            }
            // Logs a screen_view event for the auction screen and a KidsPlaceBid event carrying
            // the user name, the auction id and the platform.
            String userName = getUserName();
            int bidAuctionId = auctionId;
            Bundle eventBundle = new Bundle();
            eventBundle.putString("username", userName);
            eventBundle.putString("auctionId", String.valueOf(bidAuctionId));
            eventBundle.putString("event", "Kids placing an auction bid");
            eventBundle.putString("OSType", "Android");
            Bundle screenBundle = new Bundle();
            screenBundle.putString("screen_name", "Auction");
            screenBundle.putString("screen_class", "Auction");
            Controller.getInstance().getAnalytics().logEvent("screen_view", screenBundle);
            Controller.getInstance().getAnalytics().logEvent("KidsPlaceBid", eventBundle);
            dialogHelper = DialogHelper.instance;
            // Popup type 1 is used for success and 2 for failure. The two branches also differ in
            // their header string and in the listener objects passed in.
            dialogType = 1;
            Context headerContext = Controller.getInstance().context;
            if (headerContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            headerText = ResourceHelper.getString(headerContext, R.string.header_success,
                    "Controller.getInstance()\u2026t.resources.getString(id)");
            contentText = response.getMessage();
            Context messageContext = Controller.getInstance().context;
            if (messageContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            messageText = ResourceHelper.getString(messageContext, R.string.earn_coins,
                    "Controller.getInstance()\u2026t.resources.getString(id)");
            positiveClick = new AuctionActionClickListener(this, 7);
            Context labelContext = Controller.getInstance().context;
            if (labelContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            positiveLabel = ResourceHelper.getString(labelContext, R.string.btn_continue,
                    "Controller.getInstance()\u2026t.resources.getString(id)");
            neutralClick = ArenaRuleType.NO_OP_SUCCESS;
            negativeClick = NavigationClickListener.NoOpAuctionFirst;
        } else {
            dialogHelper = DialogHelper.instance;
            dialogType = 2;
            Context headerContext = Controller.getInstance().context;
            if (headerContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            headerText = ResourceHelper.getString(headerContext, R.string.header_failure,
                    "Controller.getInstance()\u2026t.resources.getString(id)");
            contentText = response.getMessage();
            Context messageContext = Controller.getInstance().context;
            if (messageContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            messageText = ResourceHelper.getString(messageContext, R.string.earn_coins,
                    "Controller.getInstance()\u2026t.resources.getString(id)");
            positiveClick = new AuctionClickListener(this, 6);
            Context labelContext = Controller.getInstance().context;
            if (labelContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            positiveLabel = ResourceHelper.getString(labelContext, R.string.btn_continue,
                    "Controller.getInstance()\u2026t.resources.getString(id)");
            neutralClick = NavigationClickListener.NoOpAuctionSecond;
            negativeClick = ArenaRuleType.NO_OP_FAILURE;
        }
        // Both branches fill the same nine arguments, so the popup is shown once with whichever
        // set was chosen.
        dialogHelper.showDualButtonPopup(this, dialogType, headerText, contentText, messageText, positiveClick, positiveLabel, neutralClick, negativeClick);
    }

    /**
     * Renders the first entry of an ongoing-auction response. It stores the auction's ids, fills
     * the price, prize, end time and bidders, and chooses between the completed view and a running
     * view with its countdown and Firebase listener. Exceptions, including date parse errors, are
     * rethrown unchecked.
     */
    @Override
    public void onOngoingAuction(OnGoingAuctionResponse response) {
        try {
            isLoading = false;
            if (StringUtils.isEqual("getDefault()", response.getStatus(), "this as java.lang.String).toLowerCase(locale)",
                    "success")) {
                ((CoordinatorLayout) findCachedView(R.id.layoutOngoingAuction)).setVisibility(0);
                ViewGroup dataNotFound = (LinearLayoutCompat) findCachedView(R.id.linearLayoutDataNotFound);
                dataNotFound.setVisibility(8);
                ((RelativeLayout) findCachedView(R.id.prizeChooseHeader)).setVisibility(0);
                Collection data = response.getData();
                // Only data[0] is used. An empty or null list shows the no-auction message below.
                if (data != null && !data.isEmpty()) {
                    Object first = response.getData().get(0);
                    Intrinsics.checkNotNullExpressionValue(first, "response.data[0]");
                    // The auction-number bar with its arrows is visible when either neighbour
                    // exists. For example, next 0 and previous 7 shows the bar with only the
                    // previous arrow enabled.
                    OnGoingAuctionResponse.Data item = (OnGoingAuctionResponse.Data) first;
                    ((FrameLayout) findCachedView(R.id.layoutAuctionNumber))
                            .setVisibility(item.getNextId() > 0 || item.getPreviousId() > 0 ? 0 : 8);
                    isLoading = false;
                    showAvailableCoins(item.getCurrentBal());
                    // These ids drive the arrows, the gift request, the Firebase child and the
                    // bid-id threshold used by applyFirebaseUpdate. They are stored before any
                    // Firebase listener is attached, so the first snapshot compares against this
                    // response's latest bid id.
                    auctionId = item.getAuctionId();
                    categoryId = String.valueOf(item.getAuctionCategoryId());
                    latestBidId = item.getLatestBidId();
                    nextAuctionId = item.getNextId();
                    previousAuctionId = item.getPreviousId();
                    TextView auctionNumberText = (AppCompatTextView) findCachedView(R.id.textViewAuctionNumber);
                    StringBuilder builder = new StringBuilder();
                    Context context = Controller.getInstance().context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    String auctionLabel = context.getResources().getString(R.string.tv_auction);
                    Intrinsics.checkNotNullExpressionValue(auctionLabel, "Controller.getInstance()\u2026t.resources.getString(id)");
                    // The auction label and auctionNumber are joined with no separator.
                    auctionNumberText.setText(builder.append(auctionLabel).append(auctionNumber).toString());
                    ((AppCompatImageView) findCachedView(R.id.imageViewPreviousAuction))
                            .setEnabled(item.getPreviousId() > 0);
                    ((AppCompatImageView) findCachedView(R.id.imageViewNextAuction))
                            .setEnabled(item.getNextId() > 0);
                    ((AppCompatTextView) findCachedView(R.id.textViewBidPrice))
                            .setText(String.valueOf(item.getCurrentAuctionValue()));
                    ((AppCompatTextView) findCachedView(R.id.textViewRunningBidOfferCoins))
                            .setText(String.valueOf(item.getCurrentAuctionValue()));
                    TextView prizeTitle = (AppCompatTextView) findCachedView(R.id.textViewPrizeTitle);
                    UiHelper uiHelper = UiHelper.instance;
                    prizeTitle.setText(uiHelper.isEmptyValue(item.getProductName()) ? "" : item.getProductName());
                    // The close time is reparsed from "yyyy-MM-dd HH:mm:ss" into "dd/MM/yy |
                    // HH:mm" and prefixed with the ending-on string and a space.
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yy | HH:mm", Locale.getDefault());
                    ((AppCompatTextView) findCachedView(R.id.textViewAuctionEndAt))
                            .setText(uiHelper.getString(R.string.ending_on) + " "
                            + outputFormat.format(inputFormat.parse(item.getAuctionClosedAt())));
                    String productUrl = "https://media.example/storage/app/products/"
                            + item.getProductImages().getOriginal();
                    AppCompatImageView productImage = (AppCompatImageView) findCachedView(R.id.imageViewProductImage);
                    Intrinsics.checkNotNullExpressionValue(productImage, "imageViewProductImage");
                    uiHelper.loadImageScaled(productUrl, productImage, ImageView.ScaleType.FIT_CENTER);
                    SpannableString recommendedText = new SpannableString(uiHelper.getResources()
                            .getString(R.string.rec_balance,
                            String.valueOf(item.getRecommendedBalance())));
                    recommendedText.setSpan(new UnderlineSpan(), 0, recommendedText.length(), 0);
                    ((AppCompatTextView) findCachedView(R.id.textViewRecTime)).setText(recommendedText);
                    RecyclerView.Adapter biddersAdapter;
                    // The bidders row is refilled from this auction, or emptied when it has no
                    // bidders, so entries from a previous auction are not carried over.
                    if (!item.getLastThreeBiders().isEmpty()) {
                        ((LinearLayoutCompat) findCachedView(R.id.linearLayoutUsersBid)).setVisibility(0);
                        lastThreeBidders.clear();
                        lastThreeBidders.addAll(item.getLastThreeBiders());
                        biddersAdapter = this.auctionBiddersAdapter;
                        if (biddersAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("auctionBiddersAdapter");
                            throw null;
                        }
                    } else {
                        lastThreeBidders.clear();
                        biddersAdapter = this.auctionBiddersAdapter;
                        if (biddersAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("auctionBiddersAdapter");
                            throw null;
                        }
                    }
                    biddersAdapter.notifyDataSetChanged();
                    // Any listener on the previously watched auction is removed before a new one
                    // may be attached, so updates for the old auction stop reaching this screen.
                    ValueEventListener previousListener = this.eventListener;
                    if (previousListener != null) {
                        Query previousQuery = this.query;
                        if (previousQuery == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("query");
                            throw null;
                        }
                        previousQuery.removeEventListener(previousListener);
                    }
                    // A finished auction (status "4") gets no countdown and no Firebase listener.
                    if (Intrinsics.areEqual(item.getStatus(), "4")) {
                        showAuctionCompleted();
                    } else {
                        startCountdown(item.getEndTime());
                        // An empty participation value, or "0" together with productAdded "0",
                        // shows prize selection. "0" with a product added, "1" or "2" shows the
                        // bids layout. Any other value leaves the layout as it was.
                        if (!uiHelper.isEmptyValue(item.getUserParticipated())) {
                            if (Intrinsics.areEqual(item.getUserParticipated(), "0")) {
                                if (Intrinsics.areEqual(item.getProductAdded(), "0")) {
                                    showPrizeSelection();
                                } else {
                                    showUsersBidLayout();
                                }
                            } else if (Intrinsics.areEqual(item.getUserParticipated(), "1")
                                    || Intrinsics.areEqual(item.getUserParticipated(), "2")) {
                                showUsersBidLayout();
                            }
                        } else {
                            showPrizeSelection();
                        }
                        // Enables and colours the bid button, then shows the current price and the
                        // per-bid cost in both cost labels.
                        setBidButtonEnabled(true);
                        showCurrentPrice(String.valueOf(item.getCurrentAuctionValue()));
                        ((AppCompatTextView) findCachedView(R.id.textViewMakeOfferPrize))
                                .setText(getResources()
                                .getString(R.string._1_dumo_coin,
                                String.valueOf(item.getSingleBidValue())));
                        ((AppCompatTextView) findCachedView(R.id.textViewBidOfferCoins))
                                .setText(getResources()
                                .getString(R.string._1_dumo_coin,
                                String.valueOf(item.getSingleBidValue())));
                        DatabaseReference reference = this.auctionRef;
                        if (reference == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("auctionRef");
                            throw null;
                        }
                        // Watches the child of auctions named by auctionId. The query is stored so
                        // that cancelListeners and the next load can remove the listener from it.
                        this.query = reference.child(String.valueOf(auctionId));
                        RecyclerView.Adapter updatedAdapter;
                        // The bidders row is refilled once more here, with the same data as above,
                        // just before the listener is attached.
                        if (!item.getLastThreeBiders().isEmpty()) {
                            ((LinearLayoutCompat) findCachedView(R.id.linearLayoutUsersBid)).setVisibility(0);
                            lastThreeBidders.clear();
                            lastThreeBidders.addAll(item.getLastThreeBiders());
                            updatedAdapter = this.auctionBiddersAdapter;
                            if (updatedAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("auctionBiddersAdapter");
                                throw null;
                            }
                        } else {
                            lastThreeBidders.clear();
                            updatedAdapter = this.auctionBiddersAdapter;
                            if (updatedAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("auctionBiddersAdapter");
                                throw null;
                            }
                        }
                        updatedAdapter.notifyDataSetChanged();
                        Query auctionQuery = this.query;
                        if (auctionQuery == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("query");
                            throw null;
                        }
                        FirebaseAuctionListener listener = new FirebaseAuctionListener(this);
                        auctionQuery.addValueEventListener(listener);
                        // Kept so the listener can later be removed from query.
                        this.eventListener = listener;
                    }
                } else {
                    ((CoordinatorLayout) findCachedView(R.id.layoutOngoingAuction)).setVisibility(8);
                    ((LinearLayoutCompat) findCachedView(R.id.linearLayoutDataNotFound)).setVisibility(0);
                    // Shown when the request succeeded but listed no auction.
                    AppCompatTextView noResultMessage = (AppCompatTextView) findCachedView(R.id.textViewNoResultMsg);
                    Context context = Controller.getInstance().context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    noResultMessage.setText(context.getResources().getString(R.string.no_auction_msg));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Binds autoDisposable to the lifecycle, points auctionRef at the auctions node, styles the
     * choose-gift and make-offer buttons, and builds both lists with their adapters. onCreate
     * reads auctionItemAdapter and gridManager, so this must have run before that code does.
     */
    @Override
    public void setupViews() {
        AutoDisposable disposable = autoDisposable;
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "this.lifecycle");
        disposable.bindLifecycle(lifecycle);
        // Only the parent node is kept here. onOngoingAuction narrows it to one auction's child.
        auctionRef = FirebaseDatabase.getInstance().getReference().child("auctions");
        AppCompatImageView noResultImage = (AppCompatImageView) findCachedView(R.id.imageViewNoResult);
        UiHelper uiHelper = UiHelper.instance;
        noResultImage.setImageDrawable(uiHelper.getDrawable(R.drawable.auction_no_data_found));
        ButtonShadow buttonComponent = (ButtonShadow) findCachedView(R.id.buttonComponent);
        Intrinsics.checkNotNullExpressionValue(buttonComponent, "buttonComponent");
        AppCompatTextView buttonTitle = (AppCompatTextView) findCachedView(R.id.textViewButtonTitle);
        Intrinsics.checkNotNullExpressionValue(buttonTitle, "textViewButtonTitle");
        String chooseGiftLabel = uiHelper.getString(R.string.choose_a_gift);
        uiHelper.styleButton(buttonComponent, buttonTitle, chooseGiftLabel, true, uiHelper.getColor(R.color.placeHolderShadow));
        ((AppCompatTextView) findCachedView(R.id.textViewButtonTitle))
                .setTextSize(0, uiHelper.getResources().getDimension(R.dimen._13sdp));
        Typeface typeface = ResourcesCompat.getFont(Controller.getInstance(), R.font.rubik_bold);
        ((AppCompatTextView) findCachedView(R.id.textViewButtonTitle)).setTypeface(typeface);
        ((ButtonShadow) findCachedView(R.id.buttonComponent))
                .setDimensions(getResources().getDimensionPixelSize(R.dimen._52sdp),
                getResources().getDimensionPixelSize(R.dimen._130sdp));
        GradientButton makeOfferButton = (GradientButton) findCachedView(R.id.buttonComponentMakeOffer);
        // The shadow depth is raised to 8 only when the corner radius is below 8 and the depth
        // differs. The path and shadow are then rebuilt and 8 px of padding added on every side.
        // For example, radius 0 and depth 4 gives depth 8 with 8 px of padding.
        if (8.0F > makeOfferButton.cornerRadius && makeOfferButton.shadowDepth != 8.0F) {
            makeOfferButton.shadowDepth = 8.0F;
            makeOfferButton.rebuildPath();
            makeOfferButton.updateShadow();
            int padding = (int) 8.0F;
            makeOfferButton.setPadding(padding, padding, padding, padding);
        }
        GradientButton offerButton = (GradientButton) findCachedView(R.id.buttonComponentMakeOffer);
        // The radius is set to 12 only when it differs, so the path is rebuilt and the button
        // redrawn only on a change.
        if (offerButton.cornerRadius != 12.0F) {
            offerButton.cornerRadius = 12.0F;
            offerButton.rebuildPath();
            offerButton.invalidate();
        }
        // The bid button starts greyed until an auction loads.
        setBidButtonEnabled(false);
        FrameLayout chooseGift = (FrameLayout) findCachedView(R.id.layoutChooseGift);
        Intrinsics.checkNotNullExpressionValue(chooseGift, "layoutChooseGift");
        uiHelper.animateButton(chooseGift);
        lastThreeBidders.clear();
        // lastThreeBidders is cleared before the adapter wraps it, so the row starts empty.
        this.auctionBiddersAdapter = new RowAdapter(this, lastThreeBidders);
        ((RecyclerView) findCachedView(R.id.recyclerViewBidders)).setHasFixedSize(false);
        ((RecyclerView) findCachedView(R.id.recyclerViewBidders)).setItemViewCacheSize(20);
        WrapLinearLayoutManager biddersManager = new WrapLinearLayoutManager(this, 0, false);
        ((RecyclerView) findCachedView(R.id.recyclerViewBidders)).setLayoutManager(biddersManager);
        RecyclerView biddersList = (RecyclerView) findCachedView(R.id.recyclerViewBidders);
        RowAdapter biddersAdapter = this.auctionBiddersAdapter;
        if (biddersAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("auctionBiddersAdapter");
            throw null;
        }
        biddersList.setAdapter(biddersAdapter);
        gifts.clear();
        // The gift grid uses three columns. The same GridLayoutManager is later given to the
        // scroll listener for paging.
        this.auctionItemAdapter = new ProductAdapter(this, gifts, 0);
        ((RecyclerView) findCachedView(R.id.recyclerViewGifts)).setHasFixedSize(false);
        ((RecyclerView) findCachedView(R.id.recyclerViewGifts)).setItemViewCacheSize(20);
        this.gridManager = new GridLayoutManager(this, 3);
        RecyclerView giftsList = (RecyclerView) findCachedView(R.id.recyclerViewGifts);
        GridLayoutManager manager = this.gridManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gridManager");
            throw null;
        }
        giftsList.setLayoutManager(manager);
        RecyclerView giftsRecycler = (RecyclerView) findCachedView(R.id.recyclerViewGifts);
        ProductAdapter itemAdapter = this.auctionItemAdapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("auctionItemAdapter");
            throw null;
        }
        giftsRecycler.setAdapter(itemAdapter);
    }

    /**
     * Detaches the Firebase listener and stops the countdown before the normal back behaviour
     * runs.
     */
    @Override
    public void onBackPressed() {
        cancelListeners();
        super.onBackPressed();
    }

    /**
     * Unregisters from the process lifecycle, the counterpart of the registration in onCreate, and
     * releases the Firebase listener and the timer.
     */
    @Override
    public void onDestroy() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        cancelListeners();
        super.onDestroy();
    }

    /**
     * Registers for process lifecycle events, wires every click handler, the gift-selected
     * callback and the paged scroll listener. The first request is started in onResume, through
     * updateTabs, rather than here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        // Observing the process lifecycle rather than the activity's own means onEnterBackground
        // runs when the whole app is stopped.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        ((AppCompatImageView) findCachedView(R.id.imageViewGoBack)).setOnClickListener(new AuctionActionClickListener(this, 0));
        ((LinearLayoutCompat) findCachedView(R.id.linearLayoutOnGoing))
                .setOnClickListener(new AuctionClickListener(this, 1));
        ((LinearLayoutCompat) findCachedView(R.id.linearLayoutUpComing))
                .setOnClickListener(new AuctionActionClickListener(this, 2));
        ((FrameLayout) findCachedView(R.id.layoutChooseGift)).setOnClickListener(new AuctionClickListener(this, 2));
        ((ButtonShadow) findCachedView(R.id.buttonComponentSelectPrize))
                .setOnClickListener(new AuctionActionClickListener(this, 3));
        // Throws UninitializedPropertyAccessException if setupViews has not yet created the
        // adapter.
        ProductAdapter itemAdapter = this.auctionItemAdapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("auctionItemAdapter");
            throw null;
        }
        // Stores the id of the gift picked in the grid. No request is sent at this point.
        TextResultListener giftSelected = new TextResultListener() {
            @Override
            public void onTextResult(String id) {
                Intrinsics.checkNotNullParameter(id, "id");
                AuctionActivity.this.selectedGiftId = id;
            }
        };
        itemAdapter.tag = giftSelected;
        ((AppCompatImageView) findCachedView(R.id.imageViewNextAuction))
                .setOnClickListener(new AuctionClickListener(this, 3));
        ((AppCompatImageView) findCachedView(R.id.imageViewPreviousAuction))
                .setOnClickListener(new AuctionActionClickListener(this, 4));
        ((GradientButton) findCachedView(R.id.buttonComponentMakeOffer))
                .setOnClickListener(new AuctionClickListener(this, 4));
        NestedScrollView scrollView = (NestedScrollView) findCachedView(R.id.nestedScrollAuction);
        Intrinsics.checkNotNullExpressionValue(scrollView, "nestedScrollAuction");
        GridLayoutManager manager = this.gridManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gridManager");
            throw null;
        }
        // Loads the next gift page only while the last request was a gift page, no page is in
        // flight, and fewer gifts than the total are loaded. For example, with 20 of 45 loaded,
        // currentPage becomes 2 and canLoadMore stays false until the response arrives.
        LoadMoreListener loadMoreListener = new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (Intrinsics.areEqual(AuctionActivity.this.requestName, "AuctionPrizes")) {
                    AuctionActivity activity = AuctionActivity.this;
                    if (activity.canLoadMore) {
                        int size = activity.gifts.size();
                        AuctionActivity current = AuctionActivity.this;
                        if (size < current.totalGifts) {
                            current.canLoadMore = false;
                            current.currentPage++;
                            current.loadAuctionPrizes();
                        }
                    }
                }
            }
        };
        // Counters shared with NestedPagingListener for its scroll-position checks.
        Ref.IntRef pastVisibleItems = new Ref.IntRef();
        Ref.IntRef visibleItemCount = new Ref.IntRef();
        Ref.IntRef totalItemCount = new Ref.IntRef();
        scrollView.setOnScrollChangeListener(new NestedPagingListener(visibleItemCount, manager, totalItemCount, pastVisibleItems, loadMoreListener));
        ((AppCompatTextView) findCachedView(R.id.textViewAuctionHelp))
                .setOnClickListener(new AuctionActionClickListener(this, 5));
        ((AppCompatTextView) findCachedView(R.id.textViewRecTime)).setOnClickListener(new AuctionClickListener(this, 5));
        ((LinearLayoutCompat) findCachedView(R.id.layoutAuctionTimer))
                .setOnClickListener(new AuctionClickListener(this, 0));
        ((WelvoFenLinearLayout) findCachedView(R.id.auctionRunningTimer))
                .setOnClickListener(new AuctionActionClickListener(this, 1));
    }

    /**
     * Runs on the process ON_STOP event. Unless the tour was dismissed, it dismisses the bubble of
     * the first coach mark when one has been built and is showing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onEnterBackground() {
        if (!tourDismissed) {
            CoachMark firstMark = this.caseOne;
            if (firstMark != null) {
                if (firstMark == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("caseOne");
                    throw null;
                }
                BubbleShowCase bubble = firstMark.bubble;
                if (bubble != null) {
                    if (firstMark == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("caseOne");
                        throw null;
                    }
                    Intrinsics.checkNotNull(bubble);
                    bubble.dismiss();
                }
            }
        }
    }

    /**
     * On success, applies the auction snapshot in the result exactly as a Firebase update would be
     * applied. A missing snapshot changes nothing.
     */
    @Override
    public void onAdResponse(BidDetailResponse result) {
        isLoading = false;
        if (StringUtils.isEqual("getDefault()", result.status, "this as java.lang.String).toLowerCase(locale)", "success")) {
            FirebaseAuctionResponse auction = result.data;
            if (auction != null) {
                applyFirebaseUpdate(auction);
            }
        }
    }

    /**
     * Returns the view for an id, searching the hierarchy only on the first lookup. A null result
     * is not cached, so a later call searches again. Callers cast the result and use it directly,
     * so an id missing from the layout throws.
     */
    public View findCachedView(int viewId) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(viewId);
        if (view == null) {
            view = getDelegate().findViewById(viewId);
            if (view != null) {
                cache.put(viewId, view);
            }
        }
        return view;
    }

    /**
     * Builds and shows a non-cancellable popup from the response. Its title and message fall back
     * to empty strings, and when an action URL is present it is added on a second line as a
     * clickable span.
     */
    @Override
    public void onAccurateAuctionTime(AccurateAuctionTimeResponse response) {
        isLoading = false;
        UiHelper uiHelper = UiHelper.instance;
        boolean titleEmpty = uiHelper.isEmptyValue(response.getTitle());
        String actionUrl = "";
        String popupTitleText;
        if (titleEmpty) {
            popupTitleText = "";
        } else {
            popupTitleText = response.getTitle();
        }
        String popupMessageText;
        if (uiHelper.isEmptyValue(response.getMessage())) {
            popupMessageText = "";
        } else {
            popupMessageText = response.getMessage();
        }
        if (!uiHelper.isEmptyValue(response.getActionUrl())) {
            actionUrl = response.getActionUrl();
        }
        // Example: the message "Closed" and URL text of length 10 give "Closed\n" followed by the
        // URL. The span runs from 7 to 17, which covers only the URL. With no URL, the span is
        // empty and sits just after the newline.
        SpannableString spannable = new SpannableString(popupMessageText + "\n" + actionUrl);
        Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.include_message_popup);
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The HelpLinkSpan receives the dialog, the URL and
        // this activity.
        spannable.setSpan(new HelpLinkSpan(dialog, actionUrl, this), popupMessageText.length() + 1, spannable.length(), 33);
        String continueLabel = uiHelper.getString(R.string.btn_continue);
        AuctionActionClickListener continueClick = new AuctionActionClickListener(this, 6);
        ArenaRuleType closeClick = ArenaRuleType.NO_OP_POPUP;
        Intrinsics.checkNotNullParameter(popupTitleText, "title");
        View parentView = dialog.findViewById(R.id.parentLayout);
        Intrinsics.checkNotNullExpressionValue(parentView, "dialog.findViewById(R.id.parentLayout)");
        ShadowContainer shadowContainer = (ShadowContainer) parentView;
        View topBackgroundView = dialog.findViewById(R.id.top_bg_view);
        Intrinsics.checkNotNullExpressionValue(topBackgroundView, "dialog.findViewById(R.id.top_bg_view)");
        AppCompatImageView topBackground = (RoundedImageView) topBackgroundView;
        View headerTitleView = dialog.findViewById(R.id.textViewHeaderTitle);
        Intrinsics.checkNotNullExpressionValue(headerTitleView, "dialog.findViewById(R.id.textViewHeaderTitle)");
        TextView popupTitle = (AppCompatTextView) headerTitleView;
        View headerMessageView = dialog.findViewById(R.id.textViewHeaderMessage);
        Intrinsics.checkNotNullExpressionValue(headerMessageView, "dialog.findViewById(R.id.textViewHeaderMessage)");
        TextView descText = (AppCompatTextView) headerMessageView;
        View singleButtonView = dialog.findViewById(R.id.layoutSingleButton);
        Intrinsics.checkNotNullExpressionValue(singleButtonView, "dialog.findViewById(R.id.layoutSingleButton)");
        ViewGroup btnLayout = (LinearLayoutCompat) singleButtonView;
        View singleButtonTextView = dialog.findViewById(R.id.singleButtonText);
        Intrinsics.checkNotNullExpressionValue(singleButtonTextView, "dialog.findViewById(R.id.singleButtonText)");
        TextView popupSingleButton = (AppCompatTextView) singleButtonTextView;
        View dualButtonView = dialog.findViewById(R.id.dualButtonComponent);
        Intrinsics.checkNotNullExpressionValue(dualButtonView, "dialog.findViewById(R.id.dualButtonComponent)");
        ViewGroup dualBtnLayout = (LinearLayoutCompat) dualButtonView;
        View leftButtonView = dialog.findViewById(R.id.buttonLeftComponent);
        Intrinsics.checkNotNullExpressionValue(leftButtonView, "dialog.findViewById(R.id.buttonLeftComponent)");
        ButtonShadow leftButton = (ButtonShadow) leftButtonView;
        View leftButtonTextView = dialog.findViewById(R.id.leftButtonText);
        Intrinsics.checkNotNullExpressionValue(leftButtonTextView, "dialog.findViewById(R.id.leftButtonText)");
        TextView leftButtonText = (AppCompatTextView) leftButtonTextView;
        View rightButtonView = dialog.findViewById(R.id.buttonRightComponent);
        Intrinsics.checkNotNullExpressionValue(rightButtonView, "dialog.findViewById(R.id.buttonRightComponent)");
        ButtonShadow rightButton = (ButtonShadow) rightButtonView;
        View rightButtonTextView = dialog.findViewById(R.id.rightButtonText);
        Intrinsics.checkNotNullExpressionValue(rightButtonTextView, "dialog.findViewById(R.id.rightButtonText)");
        AppCompatTextView popupRightButtonText = (AppCompatTextView) rightButtonTextView;
        View headerImageView = dialog.findViewById(R.id.imageViewHeaderImage);
        Intrinsics.checkNotNullExpressionValue(headerImageView, "dialog.findViewById(R.id.imageViewHeaderImage)");
        AppCompatImageView headerImgView = (AppCompatImageView) headerImageView;
        View closePopupView = dialog.findViewById(R.id.imageViewClosePopup);
        Intrinsics.checkNotNullExpressionValue(closePopupView, "dialog.findViewById(R.id.imageViewClosePopup)");
        ImageView closeBtn = (AppCompatImageView) closePopupView;
        View animationView = dialog.findViewById(R.id.animation_view);
        Intrinsics.checkNotNullExpressionValue(animationView, "dialog.findViewById(R.id.animation_view)");
        LottieAnimationView lottieView = (LottieAnimationView) animationView;
        View popupBackgroundView = dialog.findViewById(R.id.popupBg);
        Intrinsics.checkNotNullExpressionValue(popupBackgroundView, "dialog.findViewById(R.id.popupBg)");
        RelativeLayout uiLayout = (RelativeLayout) popupBackgroundView;
        // The static header image stays hidden, and the animation view is switched to the
        // wrong_gif.json Lottie file and started.
        headerImgView.setVisibility(8);
        lottieView.setVisibility(8);
        lottieView.setAnimation("wrong_gif.json");
        lottieView.setVisibility(0);
        lottieView.playAnimation();
        // Every colour and background is taken from the red set: box, top banner, shadows, left
        // button text and the single button.
        uiLayout.setBackground(ContextCompat.getDrawable(Controller.getInstance(), R.drawable.red_curved_box));
        headerImgView.setImageDrawable(ContextCompat.getDrawable(Controller.getInstance(), R.drawable.icon_tick_red));
        topBackground.setImageDrawable(ContextCompat.getDrawable(Controller.getInstance(), R.drawable.background_red_popup));
        shadowContainer.setShadowColor(ContextCompat.getColor(Controller.getInstance(), R.color.colorRed));
        rightButton.setShadowColor(ContextCompat.getColor(Controller.getInstance(), R.color.colorRed));
        leftButtonText.setTextColor(ContextCompat.getColor(Controller.getInstance(), R.color.colorRed));
        btnLayout.setBackgroundResource(R.drawable.round_red_button);
        // Only the single Continue button is used here; the two-button row is hidden.
        btnLayout.setVisibility(0);
        dualBtnLayout.setVisibility(8);
        popupSingleButton.setText(continueLabel);
        // Continue and the close icon each go through a wrapper that receives the animation view
        // and the dialog along with the inner listener.
        btnLayout.setOnClickListener(new PopupButtonClickListener(lottieView, dialog, continueClick, 0));
        popupTitle.setText(popupTitleText);
        descText.setText(spannable);
        // LinkMovementMethod lets the URL span receive taps, and highlight colour 0 removes the
        // pressed-state tint.
        descText.setMovementMethod(LinkMovementMethod.getInstance());
        descText.setHighlightColor(0);
        closeBtn.setOnClickListener(new ActivateListener(lottieView, dialog, closeClick));
        // The window is configured only when the dialog has one. Gravity 16 is CENTER_VERTICAL.
        if (dialog.getWindow() != null) {
            Window window = DialogWindowHelper.configureWindow(0, DialogLayoutUtils.createLayout(dialog, -2, -2), dialog);
            WindowManager.LayoutParams attributes;
            if (window != null) {
                attributes = window.getAttributes();
            } else {
                attributes = null;
            }
            if (attributes != null) {
                attributes.gravity = 16;
            }
        }
        // Not cancellable, so back and outside taps do not close the popup; the buttons must be
        // used.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Colours the make-offer button: an orange gradient with an orange shadow when enabled, a grey
     * gradient with the placeholder shadow when disabled. It does not call setEnabled itself. It
     * also clears any bid spinner and restores full opacity.
     */
    public final void setBidButtonEnabled(boolean enabled) {
        int shadowColor = ContextCompat.getColor(Controller.getInstance(), R.color.placeHolderShadow);
        int[] gradientColors;
        if (enabled) {
            gradientColors = new int[2];
            gradientColors[0] = ContextCompat.getColor(Controller.getInstance(), R.color.dustyOrange);
            gradientColors[1] = ContextCompat.getColor(Controller.getInstance(), R.color.orangish);
            shadowColor = ContextCompat.getColor(Controller.getInstance(), R.color.orangeShadow);
        } else {
            gradientColors = new int[2];
            gradientColors[0] = ContextCompat.getColor(Controller.getInstance(), R.color.placeHolderShadow);
            gradientColors[1] = ContextCompat.getColor(Controller.getInstance(), R.color.pinkishGray);
        }
        GradientButton makeOfferButton = (GradientButton) findCachedView(R.id.buttonComponentMakeOffer);
        makeOfferButton.gradientColors = gradientColors;
        // The gradient runs vertically from the top to the button's current bounds height and
        // mirrors beyond it. It is rebuilt here because replacing the colour array alone would not
        // change the shader already in use.
        makeOfferButton.gradient = new LinearGradient(0.0F, 0.0F, 0.0F, makeOfferButton.bounds.height(), makeOfferButton.gradientColors, null, Shader.TileMode.MIRROR);
        makeOfferButton.invalidate();
        GradientButton offerButton = (GradientButton) findCachedView(R.id.buttonComponentMakeOffer);
        // The shadow paint is updated and redrawn only when the colour actually changes.
        if (offerButton.shadowColor != shadowColor) {
            offerButton.shadowColor = shadowColor;
            offerButton.shadowPaint.setColor(shadowColor);
            offerButton.invalidate();
        }
        ((GradientButton) findCachedView(R.id.buttonComponentMakeOffer)).setAlpha(1.0F);
        ((AppCompatTextView) findCachedView(R.id.textViewMakeOfferPrize)).setVisibility(0);
        ((ContentLoadingProgressBar) findCachedView(R.id.progressViewPlaceBid)).setVisibility(8);
    }

    /**
     * Adds one page of gifts. It records the server total, allows paging again, hides the
     * choose-gift button once any gifts arrive, and stops paging when every gift is loaded.
     */
    @Override
    public void onAuctionGift(AuctionGiftResponse response) {
        isLoading = false;
        if (StringUtils.isEqual("getDefault()", response.getStatus(), "this as java.lang.String).toLowerCase(locale)", "success")) {
            totalGifts = response.getMeta().getTotal();
            canLoadMore = true;
            Collection data = response.getData();
            if (data != null && !data.isEmpty()) {
                ((FrameLayout) findCachedView(R.id.layoutChooseGift)).setVisibility(8);
                // Page 1 refreshes the whole grid. Later pages notify only the inserted range. For
                // example, with 20 gifts already present and 20 arriving,
                // notifyItemRangeInserted(20, 20) is called.
                if (currentPage == 1) {
                    gifts.addAll(response.getData());
                    RecyclerView.Adapter itemAdapter = this.auctionItemAdapter;
                    if (itemAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("auctionItemAdapter");
                        throw null;
                    }
                    itemAdapter.notifyDataSetChanged();
                } else {
                    int existingCount = gifts.size();
                    gifts.addAll(response.getData());
                    RecyclerView.Adapter itemAdapter = this.auctionItemAdapter;
                    if (itemAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("auctionItemAdapter");
                        throw null;
                    }
                    itemAdapter.notifyItemRangeInserted(existingCount, gifts.size() - existingCount);
                }
            }
            // Example: with a total of 45, pages of 20, 20 and 5 reach 45 and turn paging off. If
            // the total is 0 and no gifts arrive, paging is turned off at once.
            if (gifts.size() == totalGifts) {
                canLoadMore = false;
            }
        }
    }

    /**
     * Shows the prize-choice layout and hides the bid, winner and gift sections. When the
     * logged-in walkthrough status is "2" it also builds the five-step guided tour and starts it.
     */
    public final void showPrizeSelection() {
        ((RelativeLayout) findCachedView(R.id.prizeChooseHeader)).setVisibility(0);
        ((LinearLayoutCompat) findCachedView(R.id.linearLayoutBidOnPrize)).setVisibility(0);
        ((LinearLayoutCompat) findCachedView(R.id.linearLayoutPrizeSelected)).setVisibility(8);
        ((LinearLayoutCompat) findCachedView(R.id.linearLayoutUsersBid)).setVisibility(8);
        ((ButtonShadow) findCachedView(R.id.buttonComponentSelectPrize)).setVisibility(8);
        ((RelativeLayout) findCachedView(R.id.linearLayoutAuctionGifts)).setVisibility(8);
        ((LinearLayoutCompat) findCachedView(R.id.linearLayoutAuctionWinner)).setVisibility(8);
        ((FrameLayout) findCachedView(R.id.layoutChooseGift)).setVisibility(0);
        // The tour is skipped while the login data is null or its walkthrough status is empty.
        LoginDataBean login = this.loginData;
        if (login != null) {
            UiHelper uiHelper = UiHelper.instance;
            if (!uiHelper.isEmptyValue(login.getWalkthroughStatus())) {
                LoginDataBean currentLogin = this.loginData;
                Intrinsics.checkNotNull(currentLogin);
                // The guided tour is shown only for walkthrough status "2"
                if (Intrinsics.areEqual(currentLogin.getWalkthroughStatus(), "2")) {
                    CoachMark chooseGiftMark = new CoachMark(this);
                    chooseGiftMark.text = uiHelper.getString(R.string.choose_price_hint);
                    chooseGiftMark.setStyle(1);
                    FrameLayout chooseGift = (FrameLayout) findCachedView(R.id.layoutChooseGift);
                    Intrinsics.checkNotNullExpressionValue(chooseGift, "layoutChooseGift");
                    chooseGiftMark.attachTo(chooseGift);
                    chooseGiftMark.dismissListener = new BubbleDismissListener(this);
                    chooseGiftMark.stepListener = new BubbleStepListener(this);
                    this.caseOne = chooseGiftMark;
                    CoachMark timerMark = new CoachMark(this);
                    timerMark.text = uiHelper.getString(R.string.time_left_hint);
                    timerMark.setStyle(1);
                    LinearLayoutCompat auctionTimerLayout = (LinearLayoutCompat) findCachedView(R.id.layoutAuctionTimer);
                    Intrinsics.checkNotNullExpressionValue(auctionTimerLayout, "layoutAuctionTimer");
                    timerMark.attachTo(auctionTimerLayout);
                    // The second to fifth marks put their arrow only at the top. The first mark
                    // keeps CoachMark's own default sides.
                    BubbleShowCase.ArrowPosition[] timerSides = new BubbleShowCase.ArrowPosition[1];
                    BubbleShowCase.ArrowPosition top = BubbleShowCase.ArrowPosition.TOP;
                    timerSides[0] = top;
                    ArrayList timerSideList = CollectionsKt.arrayListOf(timerSides);
                    timerMark.sides.clear();
                    timerMark.sides.addAll(timerSideList);
                    timerMark.dismissListener = new BubbleDismissListener2(this);
                    this.caseTwo = timerMark;
                    CoachMark latestBidMark = new CoachMark(this);
                    latestBidMark.text = uiHelper.getString(R.string.latest_bid_hint);
                    latestBidMark.setStyle(1);
                    LinearLayoutCompat auctionPrizeLayout = (LinearLayoutCompat) findCachedView(R.id.layoutAuctionPrize);
                    Intrinsics.checkNotNullExpressionValue(auctionPrizeLayout, "layoutAuctionPrize");
                    latestBidMark.attachTo(auctionPrizeLayout);
                    ArrayList latestBidSideList = CollectionsKt.arrayListOf(new BubbleShowCase.ArrowPosition[]{top});
                    latestBidMark.sides.clear();
                    latestBidMark.sides.addAll(latestBidSideList);
                    latestBidMark.stepListener = new BubbleStepListener2(this);
                    latestBidMark.dismissListener = new BubbleDismissListener3(this);
                    this.caseThree = latestBidMark;
                    CoachMark placeBidMark = new CoachMark(this);
                    placeBidMark.text = uiHelper.getString(R.string.palce_bid_hint);
                    placeBidMark.setStyle(1);
                    LinearLayoutCompat placeBidLayout = (LinearLayoutCompat) findCachedView(R.id.layoutPlaceBid);
                    Intrinsics.checkNotNullExpressionValue(placeBidLayout, "layoutPlaceBid");
                    placeBidMark.attachTo(placeBidLayout);
                    ArrayList placeBidSideList = CollectionsKt.arrayListOf(new BubbleShowCase.ArrowPosition[]{top});
                    placeBidMark.sides.clear();
                    placeBidMark.sides.addAll(placeBidSideList);
                    placeBidMark.dismissListener = new BubbleDismissListener4(this);
                    this.caseFour = placeBidMark;
                    CoachMark lastBidderMark = new CoachMark(this);
                    lastBidderMark.text = uiHelper.getString(R.string.last_bidder_hint);
                    lastBidderMark.setStyle(1);
                    FrameLayout latestBidFrame = (FrameLayout) findCachedView(R.id.frameLatestBid);
                    Intrinsics.checkNotNullExpressionValue(latestBidFrame, "frameLatestBid");
                    lastBidderMark.attachTo(latestBidFrame);
                    ArrayList lastBidderSideList = CollectionsKt.arrayListOf(new BubbleShowCase.ArrowPosition[]{top});
                    lastBidderMark.sides.clear();
                    lastBidderMark.sides.addAll(lastBidderSideList);
                    lastBidderMark.dismissListener = new BubbleDismissListener5(this);
                    this.caseFive = lastBidderMark;
                    // The marks run in a fixed order: choose gift, time left, latest bid, place
                    // bid, last bidder. The sequence listener is told when the run finishes, and
                    // start(0) begins with the first mark.
                    CoachMarkSequence sequence = new CoachMarkSequence();
                    CoachMark[] marks = new CoachMark[5];
                    CoachMark first = this.caseOne;
                    if (first == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("caseOne");
                        throw null;
                    }
                    marks[0] = first;
                    CoachMark second = this.caseTwo;
                    if (second == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("caseTwo");
                        throw null;
                    }
                    marks[1] = second;
                    CoachMark third = this.caseThree;
                    if (third == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("caseThree");
                        throw null;
                    }
                    marks[2] = third;
                    CoachMark fourth = this.caseFour;
                    if (fourth == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("caseFour");
                        throw null;
                    }
                    marks[3] = fourth;
                    CoachMark fifth = this.caseFive;
                    if (fifth == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("caseFive");
                        throw null;
                    }
                    marks[4] = fifth;
                    List markList = CollectionsKt.listOf(marks);
                    sequence.marks.addAll(markList);
                    sequence.listener = new BubbleDismissListener6(this);
                    sequence.start(0);
                }
            }
        }
    }

    /**
     * The view cache is created here, before any lifecycle callback, because findCachedView reads
     * it without a null check.
     */
    public AuctionActivity() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    /**
     * Reports the missing connection through the base snackbar.
     */
    @Override
    public void onNoInternet() {
        showNoInternetSnackbar();
    }

    /**
     * Hides the prize header, selected prize, winner card, bidders, bid-on-prize and gifts
     * sections. Callers then show the sections they need.
     */
    public final void hidePrizeViews() {
        ((RelativeLayout) findCachedView(R.id.prizeChooseHeader)).setVisibility(8);
        ((LinearLayoutCompat) findCachedView(R.id.linearLayoutPrizeSelected)).setVisibility(8);
        ((LinearLayoutCompat) findCachedView(R.id.linearLayoutAuctionWinner)).setVisibility(8);
        ((LinearLayoutCompat) findCachedView(R.id.linearLayoutUsersBid)).setVisibility(8);
        ((LinearLayoutCompat) findCachedView(R.id.linearLayoutBidOnPrize)).setVisibility(8);
        ((RelativeLayout) findCachedView(R.id.linearLayoutAuctionGifts)).setVisibility(8);
    }

    /**
     * Formats a remaining duration through UiHelper and writes the same text into both time views.
     */
    public final void updateTimerText(long remaining) {
        String timeText = UiHelper.instance.formatDuration(remaining);
        ((AppCompatTextView) findCachedView(R.id.textViewRunningAuctionTime)).setText(timeText);
        ((AppCompatTextView) findCachedView(R.id.textViewRemainAuctionTime)).setText(timeText);
    }

    /**
     * Removes the Firebase listener from the query it was added to and cancels the countdown.
     * eventListener keeps its reference afterwards.
     */
    public final void cancelListeners() {
        ValueEventListener listener = this.eventListener;
        if (listener != null) {
            Query auctionQuery = this.query;
            if (auctionQuery == null) {
                Intrinsics.throwUninitializedPropertyAccessException("query");
                throw null;
            }
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                throw null;
            }
            auctionQuery.removeEventListener(listener);
        }
        cancelCountdown();
    }

    /**
     * Stops the running countdown if one was ever started. The field is not cleared afterwards.
     */
    public final void cancelCountdown() {
        CountDownTimer timer = this.auctionTimer;
        if (timer != null) {
            if (timer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("auctionTime");
                throw null;
            }
            timer.cancel();
        }
    }

    /**
     * On success, reloads the auction currently shown so the screen reflects the server's new
     * state.
     */
    @Override
    public void onGeneralResponse(GeneralResponseBean bean) {
        isLoading = false;
        if (StringUtils.isEqual("getDefault()", bean.getStatus(), "this as java.lang.String).toLowerCase(locale)", "success")) {
            loadOngoingAuction(auctionId);
        }
    }

    /**
     * Undoes showProgress for the request named by requestName: it restores opacity and labels,
     * then hides that request's spinner. Names it does not know fall through without any change.
     */
    @Override
    public void hideProgress() {
        isLoading = false;
        int progressViewId;
        switch (requestName) {
            case "AuctionWinners":
                ((LinearLayoutCompat) findCachedView(R.id.linearLayoutUpComing)).setAlpha(1.0F);
                ((AppCompatTextView) findCachedView(R.id.textViewUpComing)).setVisibility(0);
                progressViewId = R.id.progressViewWinners;
                break;
            case "OngoingAuction":
                ((FrameLayout) findCachedView(R.id.layoutAuctionNumber)).setVisibility(8);
                ((LinearLayoutCompat) findCachedView(R.id.shimmerLayout)).setVisibility(8);
                ((LinearLayoutCompat) findCachedView(R.id.linearLayoutOnGoing)).setAlpha(1.0F);
                ((AppCompatTextView) findCachedView(R.id.textViewOnGoing)).setVisibility(0);
                progressViewId = R.id.progressViewOngoing;
                break;
            case "setPriority":
                ((ButtonShadow) findCachedView(R.id.buttonComponentSelectPrize)).setAlpha(1.0F);
                ((AppCompatTextView) findCachedView(R.id.textViewSelectProduct)).setVisibility(0);
                progressViewId = R.id.progressViewPriority;
                break;
            case "placeBid":
                ((GradientButton) findCachedView(R.id.buttonComponentMakeOffer)).setAlpha(1.0F);
                ((AppCompatTextView) findCachedView(R.id.textViewMakeOfferPrize)).setVisibility(0);
                progressViewId = R.id.progressViewPlaceBid;
                break;
            // The first gift page restores the choose-gift button and returns early, since it has
            // no bottom bar to hide. Later pages hide the bottom progress bar.
            case "AuctionPrizes":
                if (currentPage == 1) {
                    ((AppCompatTextView) findCachedView(R.id.textViewButtonTitle)).setVisibility(0);
                    ((ContentLoadingProgressBar) findCachedView(R.id.progressView)).setVisibility(8);
                    ((FrameLayout) findCachedView(R.id.layoutChooseGift)).setAlpha(1.0F);
                    return;
                }
                progressViewId = R.id.progressbar;
                break;
            default:
                return;
        }
        ((ContentLoadingProgressBar) findCachedView(progressViewId)).setVisibility(8);
    }

    /**
     * The root coordinator layout is where base-class error views are placed.
     */
    @Override
    public View createErrorView() {
        CoordinatorLayout layout = (CoordinatorLayout) findCachedView(R.id.root);
        Intrinsics.checkNotNullExpressionValue(layout, "root");
        return layout;
    }

    /**
     * Shows the refreshed balance requested by applyFirebaseUpdate.
     */
    @Override
    public void onUserBalance(UserBalanceResponse response) {
        isLoading = false;
        if (StringUtils.isEqual("getDefault()", response.getStatus(), "this as java.lang.String).toLowerCase(locale)", "success")) {
            showAvailableCoins(response.getBalance());
        }
    }

    /**
     * Each resume reloads the login data and restarts the selected tab's request. The lists are
     * cleared after the request is sent; its result arrives later on the main thread, so it fills
     * the emptied lists.
     */
    @Override
    public void onResume() {
        super.onResume();
        loginData = getLoginData();
        updateTabs();
        lastThreeBidders.clear();
        gifts.clear();
    }

    /**
     * The layout whose views findCachedView looks up.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_auction;
    }

    /**
     * Dims the control that started the request named by requestName, hides its label and shows
     * its spinner. Names it does not know do nothing.
     */
    @Override
    public void showProgress() {
        int progressViewId;
        switch (requestName) {
            case "AuctionWinners":
                ((LinearLayoutCompat) findCachedView(R.id.linearLayoutUpComing)).setAlpha(0.7F);
                ((AppCompatTextView) findCachedView(R.id.textViewUpComing)).setVisibility(8);
                progressViewId = R.id.progressViewWinners;
                break;
            // The shimmer appears only on the first ongoing-auction load. Later reloads only dim
            // the tab.
            case "OngoingAuction":
                if (shimmerFirstShow) {
                    shimmerFirstShow = false;
                    ((FrameLayout) findCachedView(R.id.layoutAuctionNumber)).setVisibility(8);
                    ((LinearLayoutCompat) findCachedView(R.id.shimmerLayout)).setVisibility(0);
                }
                ((LinearLayoutCompat) findCachedView(R.id.linearLayoutOnGoing)).setAlpha(0.7F);
                ((AppCompatTextView) findCachedView(R.id.textViewOnGoing)).setVisibility(8);
                progressViewId = R.id.progressViewOngoing;
                break;
            case "setPriority":
                ((ButtonShadow) findCachedView(R.id.buttonComponentSelectPrize)).setAlpha(0.7F);
                ((AppCompatTextView) findCachedView(R.id.textViewSelectProduct)).setVisibility(8);
                progressViewId = R.id.progressViewPriority;
                break;
            case "placeBid":
                ((GradientButton) findCachedView(R.id.buttonComponentMakeOffer)).setAlpha(0.7F);
                ((AppCompatTextView) findCachedView(R.id.textViewMakeOfferPrize)).setVisibility(8);
                progressViewId = R.id.progressViewPlaceBid;
                break;
            case "AuctionPrizes":
                if (currentPage == 1) {
                    ((AppCompatTextView) findCachedView(R.id.textViewButtonTitle)).setVisibility(8);
                    ((ContentLoadingProgressBar) findCachedView(R.id.progressView)).setVisibility(0);
                    ((FrameLayout) findCachedView(R.id.layoutChooseGift)).setAlpha(0.7F);
                    return;
                }
                progressViewId = R.id.progressbar;
                break;
            default:
                return;
        }
        ((ContentLoadingProgressBar) findCachedView(progressViewId)).setVisibility(0);
    }

    /**
     * An expired session logs the user out through the base activity.
     */
    @Override
    public void onSessionExpired() {
        logout();
    }

    /**
     * Clears the loading flag and shows the server message in a snackbar.
     */
    @Override
    public void onErrorMessage(String message) {
        isLoading = false;
        showErrorSnackbar(message, true);
    }

    /**
     * Success messages are shown through the same snackbar helper that is used for errors.
     */
    @Override
    public void onSuccessMessage(String message) {
        isLoading = false;
        showErrorSnackbar(message, true);
    }

    /**
     * Shows the bidders row and the selected-prize section, and hides the prize choice, gift list,
     * select-prize button and winner card.
     */
    public final void showUsersBidLayout() {
        ((RelativeLayout) findCachedView(R.id.prizeChooseHeader)).setVisibility(8);
        ((LinearLayoutCompat) findCachedView(R.id.linearLayoutBidOnPrize)).setVisibility(8);
        ((LinearLayoutCompat) findCachedView(R.id.linearLayoutUsersBid)).setVisibility(0);
        ((LinearLayoutCompat) findCachedView(R.id.linearLayoutPrizeSelected)).setVisibility(0);
        ((ButtonShadow) findCachedView(R.id.buttonComponentSelectPrize)).setVisibility(8);
        ((RelativeLayout) findCachedView(R.id.linearLayoutAuctionGifts)).setVisibility(8);
        ((LinearLayoutCompat) findCachedView(R.id.linearLayoutAuctionWinner)).setVisibility(8);
    }

    // Rethrows checked exceptions (such as date parse errors) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so no check happens at runtime and the original throwable
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
