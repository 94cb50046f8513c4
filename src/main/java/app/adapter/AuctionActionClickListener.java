/*
 * Handles clicks on the auction screen, one instance per button, choosing its behaviour by the
 * action code given at construction. Every branch works directly on the shared fields of
 * AuctionActivity. A branch that starts a load checks isLoading first and sets it, so a tap while
 * a load is running starts nothing new. The pendingCount and requestName fields are written before
 * a request starts. The tab and position fields decide which auction or winner is shown. Requests
 * go through the activity's presenter, and the priority request is subscribed on the I/O
 * scheduler, observed on the main thread and registered with the activity's AutoDisposable.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiProvider;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import api.SetPriorityObserver;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.auction.AuctionActivity;
import dumo.com.digitalbank.auction.models.AuctionWinnersResponse;
import dumo.com.digitalbank.categorylist.CategoryListActivity;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.help.WebViewHelp;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;
import app.dispatch.ArenaPresenter2;
import app.ui2.UiHelper;

import java.util.HashMap;
import java.util.Objects;

public final class AuctionActionClickListener implements View.OnClickListener {
    /**
     * Action code: 0 goes back, 1 refreshes the auction time, 2 switches to tab 2, 3 sets the
     * prize priority, 4 steps to the previous auction or winner, 5 opens help and 6 reopens prize
     * choice; any other code leaves for the category list.
     */
    public final int action;
    public final AuctionActivity activity;

    public AuctionActionClickListener(AuctionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                int ZERO = AuctionActivity.DEFAULT_VALUE;
                activity.onBackPressed();
                break;
            }
            case 1: {
                int ZERO = AuctionActivity.DEFAULT_VALUE;
                if (!activity.isLoading) {
                    activity.isLoading = true;
                    activity.pendingCount = 1;
                    // This refresh sets pendingCount to 1, while AuctionClickListener action 2
                    // sets it to 2, which is the value case 6 requires.
                    activity.requestName = "accurateAuctionTime";
                    activity.presenter.fetchAccurateAuctionTime(activity.autoDisposable);
                }
                break;
            }
            case 2: {
                int ZERO = AuctionActivity.DEFAULT_VALUE;
                // If tab 2 is already selected or a load is in flight, the tap does nothing.
                if (activity.selectedTab != 2) {
                    if (!activity.isLoading) {
                        activity.selectedTab = 2;
                        activity.pendingCount = 1;
                        activity.isLoading = true;
                        activity.updateTabs();
                    }
                }
                break;
            }
            case 3: {
                int ZERO = AuctionActivity.DEFAULT_VALUE;
                // When no prize is chosen yet, an error dialog is shown whose OK button only
                // closes it, through the shared cancelListener.
                if (UiHelper.instance.isEmptyValue(activity.selectedGiftId)) {
                    new AlertDialog.Builder(activity)
                            .setTitle(UiHelper.instance.getString(R.string.error_price_select))
                            .setPositiveButton(UiHelper.instance.getString(R.string.btn_okay),
                                    DialogButtonListener.cancelListener)
                            .create().show();
                } else {
                    // The request needs both a free loading slot and the activity's connected
                    // flag, and isLoading is set before the network check below.
                    if (!activity.isLoading && activity.connected) {
                        activity.isLoading = true;
                        activity.requestName = "setPriority";
                        HashMap<String, String> params = new HashMap<>();
                        params.put("product_id", activity.selectedGiftId);
                        params.put("auction_id", String.valueOf(activity.auctionId));
                        ArenaPresenter2 presenter = activity.presenter;
                        AutoDisposable disposable = activity.autoDisposable;
                        // This is a second, live network check; if it fails, the presenter is told
                        // through onNoInternet and no request is made.
                        if (Controller.getInstance().isNetworkAvailable()) {
                            ((AuctionActivity) presenter.view).showProgress();
                            ApiProvider apiClient = ApiProvider.INSTANCE;
                            Single request = ApiProvider.restService.setProductPriority(params).subscribeOn(Schedulers.io());
                            Scheduler mainScheduler = AndroidSchedulers.mainThread();
                            SetPriorityObserver observer = new SetPriorityObserver(presenter);
                            request.observeOn(mainScheduler).subscribe(observer);
                            // Adding the observer to the activity's AutoDisposable ties the
                            // subscription to that container so it can be disposed with it.
                            extensions.DisposableExtensions.addTo(observer, disposable);
                        } else {
                            presenter.onNoInternet();
                        }
                    }
                }
                break;
            }
            case 4: {
                int ZERO = AuctionActivity.DEFAULT_VALUE;
                // On tab 1 this steps to the previous auction; on any other tab it steps back
                // through the loaded winners.
                if (activity.selectedTab == 1) {
                    // A previousAuctionId of 0 or less means there is no earlier auction, so
                    // nothing changes.
                    if (activity.previousAuctionId > 0) {
                        // The bidder list, prize views and countdown are cleared first, so the old
                        // auction's data is not shown while the earlier one loads.
                        activity.lastThreeBidders.clear();
                        RecyclerView.Adapter<?> adapter = activity.auctionBiddersAdapter;
                        adapter.notifyDataSetChanged();
                        activity.hidePrizeViews();
                        activity.cancelCountdown();
                        activity.updateTimerText(0L);
                        if (!activity.isLoading) {
                            activity.isLoading = true;
                            // auctionNumber is decremented only when the load actually starts,
                            // which keeps it in step with loadOngoingAuction.
                            activity.auctionNumber--;
                            activity.loadOngoingAuction(activity.previousAuctionId);
                        }
                    }
                } else {
                    boolean empty = activity.auctionWinners == null || activity.auctionWinners.isEmpty();
                    // The check currentPosition > 0 keeps the index at 0 or above; at 1 it moves
                    // to 0 and shows the first winner, and at 0 the tap does nothing.
                    if (!empty && activity.currentPosition > 0) {
                        activity.currentPosition--;
                        AuctionWinnersResponse.Data data = activity.auctionWinners.get(activity.currentPosition);
                        activity.showWinner(data);
                    }
                }
                break;
            }
            case 5: {
                int ZERO = AuctionActivity.DEFAULT_VALUE;
                Bundle bundle = new Bundle();
                // The help article address is passed to WebViewHelp under the callUrl key.
                bundle.putString("callUrl", "https://help.example/hc/en-us/articles/900005062323-How-do-I-bid-at-an-auction");
                activity.navigateTo(WebViewHelp.class, bundle, false);
                break;
            }
            case 6: {
                int ZERO = AuctionActivity.DEFAULT_VALUE;
                // This runs only after a refresh that set pendingCount to 2 (AuctionClickListener
                // action 2) and only while no load is in flight.
                if (activity.pendingCount == 2 && !activity.isLoading) {
                    // Paging is reset to page 1 with more pages allowed, the gift list is emptied
                    // and the adapter is notified, all before the prizes load again.
                    activity.currentPage = 1;
                    activity.isLoading = true;
                    activity.canLoadMore = true;
                    activity.gifts.clear();
                    activity.currentPage = 1;
                    RecyclerView.Adapter<?> giftAdapter = activity.auctionItemAdapter;
                    giftAdapter.notifyDataSetChanged();
                    ((RelativeLayout) activity.findCachedView(R.id.prizeChooseHeader)).setVisibility(View.VISIBLE);
                    ((RelativeLayout) activity.findCachedView(R.id.linearLayoutAuctionGifts)).setVisibility(View.VISIBLE);
                    ((LinearLayoutCompat) activity.findCachedView(R.id.linearLayoutBidOnPrize)).setVisibility(View.GONE);
                    ((LinearLayoutCompat) activity.findCachedView(R.id.linearLayoutUsersBid)).setVisibility(View.GONE);
                    ((FrameLayout) activity.findCachedView(R.id.layoutAuctionNumber)).setVisibility(View.GONE);
                    ((LinearLayoutCompat) activity.findCachedView(R.id.linearLayoutPrizeSelected)).setVisibility(View.GONE);
                    ((ButtonShadow) activity.findCachedView(R.id.buttonComponentSelectPrize)).setVisibility(View.VISIBLE);
                    ((LinearLayoutCompat) activity.findCachedView(R.id.linearLayoutAuctionWinner)).setVisibility(View.GONE);
                    // The prize choice views are shown and the bid, winner and auction-number
                    // views hidden before the first prize page is requested.
                    activity.loadAuctionPrizes();
                }
                break;
            }
            default: {
                int ZERO = AuctionActivity.DEFAULT_VALUE;
                // Listeners are cancelled before the app leaves for the category list.
                activity.cancelListeners();
                activity.navigateTo(CategoryListActivity.class, null, false);
                break;
            }
        }
    }
}
