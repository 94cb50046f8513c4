/*
 * Dispatches auction-screen clicks by an action code fixed at construction, editing
 * AuctionActivity's shared fields directly. It shares the isLoading guard with
 * AuctionActionClickListener, and its actions mirror that class: refreshing the time, selecting
 * tab 1, stepping forward through auctions or winners, placing a bid and opening help. Action 2
 * sets pendingCount to 2, which is the state AuctionActionClickListener's action 6 requires before
 * it reopens prize choice.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiProvider;
import app.api.PlaceBidHandler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.auction.AuctionActivity;
import dumo.com.digitalbank.auction.models.AuctionWinnersResponse;
import dumo.com.digitalbank.categorylist.CategoryListActivity;
import dumo.com.digitalbank.customclasses.GradientButton;
import dumo.com.digitalbank.help.WebViewHelp;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;
import app.dispatch.ArenaPresenter2;

import java.util.HashMap;
import java.util.Objects;

public final class AuctionClickListener implements View.OnClickListener {
    /**
     * Action code: 0 refreshes the time, 1 selects tab 1, 2 refreshes the time with pendingCount
     * 2, 3 steps to the next auction or winner, 4 places a bid and 5 opens help; any other code
     * goes to the category list.
     */
    public final int action;
    public final AuctionActivity activity;

    public AuctionClickListener(AuctionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                int ZERO = AuctionActivity.DEFAULT_VALUE;
                if (!activity.isLoading) {
                    activity.isLoading = true;
                    // A pendingCount of 1 marks a plain refresh, unlike action 2.
                    activity.pendingCount = 1;
                    activity.requestName = "accurateAuctionTime";
                    activity.presenter.fetchAccurateAuctionTime(activity.autoDisposable);
                }
                break;
            }
            case 1: {
                int ZERO = AuctionActivity.DEFAULT_VALUE;
                // The tap has no effect when tab 1 is already selected or a load is running.
                if (activity.selectedTab != 1) {
                    if (!activity.isLoading) {
                        activity.selectedTab = 1;
                        activity.pendingCount = 1;
                        activity.isLoading = true;
                        activity.updateTabs();
                    }
                }
                break;
            }
            case 2: {
                int ZERO = AuctionActivity.DEFAULT_VALUE;
                if (!activity.isLoading) {
                    activity.isLoading = true;
                    // A pendingCount of 2 is the value AuctionActionClickListener's action 6 waits
                    // for.
                    activity.pendingCount = 2;
                    activity.requestName = "accurateAuctionTime";
                    activity.presenter.fetchAccurateAuctionTime(activity.autoDisposable);
                }
                break;
            }
            case 3: {
                int ZERO = AuctionActivity.DEFAULT_VALUE;
                if (activity.selectedTab == 1) {
                    // A nextAuctionId of 0 or less means no later auction exists, so the tap does
                    // nothing.
                    if (activity.nextAuctionId > 0) {
                        // reset bidders
                        activity.lastThreeBidders.clear();
                        RecyclerView.Adapter<?> adapter = activity.auctionBiddersAdapter;
                        adapter.notifyDataSetChanged();
                        ((GradientButton) activity.findCachedView(R.id.buttonComponentMakeOffer)).setAlpha(1.0f);
                        ((AppCompatTextView) activity.findCachedView(R.id.textViewMakeOfferPrize)).setVisibility(View.VISIBLE);
                        ((ContentLoadingProgressBar) activity.findCachedView(R.id.progressViewPlaceBid)).setVisibility(View.GONE);
                        // First the bid button is made fully opaque, its prize text shown and its
                        // progress hidden. Then the prize views and countdown are reset, so no
                        // state from the current auction carries over.
                        activity.hidePrizeViews();
                        activity.cancelCountdown();
                        activity.updateTimerText(0L);
                        if (!activity.isLoading) {
                            activity.isLoading = true;
                            // auctionNumber rises only when the load of the next auction actually
                            // starts.
                            activity.auctionNumber++;
                            activity.loadOngoingAuction(activity.nextAuctionId);
                        }
                    }
                } else {
                    boolean empty = activity.auctionWinners == null || activity.auctionWinners.isEmpty();
                    // The upper bound of size - 1 keeps the index valid; with 3 winners, position
                    // 1 moves to 2, and at 2 the tap does nothing.
                    if (!empty && activity.currentPosition < activity.auctionWinners.size() - 1) {
                        activity.currentPosition++;
                        AuctionWinnersResponse.Data data = activity.auctionWinners.get(activity.currentPosition);
                        activity.showWinner(data);
                    }
                }
                break;
            }
            case 4: {
                int ZERO = AuctionActivity.DEFAULT_VALUE;
                // Placing a bid needs no load in flight and the connected flag set, and only the
                // auction id is sent.
                if (!activity.isLoading && activity.connected) {
                    activity.isLoading = true;
                    activity.requestName = "placeBid";
                    HashMap<String, String> params = new HashMap<>();
                    params.put("auction_id", String.valueOf(activity.auctionId));
                    ArenaPresenter2 presenter = activity.presenter;
                    AutoDisposable disposable = activity.autoDisposable;
                    // If the live network check fails, the presenter's onNoInternet runs and no
                    // bid is sent.
                    if (Controller.getInstance().isNetworkAvailable()) {
                        ((AuctionActivity) presenter.view).showProgress();
                        ApiProvider apiClient = ApiProvider.INSTANCE;
                        // The bid call runs on the I/O scheduler and PlaceBidHandler receives its
                        // result on the main thread. The subscription is then added to the
                        // activity's AutoDisposable.
                        Single request = ApiProvider.restService.placeAuctionBid(params).subscribeOn(Schedulers.io());
                        Scheduler mainScheduler = AndroidSchedulers.mainThread();
                        PlaceBidHandler observer = new PlaceBidHandler(presenter);
                        request.observeOn(mainScheduler).subscribe(observer);
                        extensions.DisposableExtensions.addTo(observer, disposable);
                    } else {
                        presenter.onNoInternet();
                    }
                }
                break;
            }
            case 5: {
                int ZERO = AuctionActivity.DEFAULT_VALUE;
                Bundle b = new Bundle();
                // This help article is passed to WebViewHelp under the callUrl key.
                b.putString("callUrl", "https://help.example/hc/en-us/articles/15596294136601");
                activity.navigateTo(WebViewHelp.class, b, false);
                break;
            }
            default: {
                int ZERO = AuctionActivity.DEFAULT_VALUE;
                // Listeners are cancelled before the category list opens.
                activity.cancelListeners();
                activity.navigateTo(CategoryListActivity.class, null, false);
                break;
            }
        }
    }
}
