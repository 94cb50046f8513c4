/*
 * Handles clicks for the leaderboard fragment's ranking and search dialogs, with an action code
 * fixed per listener. Code 0 shows the ranking list dialog and 1 loads detail data for the
 * selected rank. Code 2 has the fragment dismiss the ranking dialog, and any other code cancels
 * the search user dialog if it is showing. Loading goes through the fragment's presenter: the
 * request runs on an IO thread and the result is handled on the main thread.
 */
package app.leaderboard;

import app.rx.DisposableHelper;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;

import api.ApiProvider;
import app.api.ResultPayloadACallback291;
import app.api.ResponseUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.dispatch.ArenaPresenter2;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.payloads.RankingListResponse;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import rewards.RewardsView;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui2.UiHelper;

import java.util.Objects;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch and never changes after construction. Values other than 0, 1 and
     * 2 all take the default branch.
     */
    public final int action;
    public final LeaderBoardFragment owner;

    public DialogClickListener(LeaderBoardFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                LeaderBoardFragment owner = this.owner;
                int flag = LeaderBoardFragment.defaultFlag;
                // Kotlin parameter check: a null owner throws before any dialog is touched.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Dialog rankingListDialog = owner.rankingListDialog;
                // If the dialog has not been built yet, the click is ignored rather than failing.
                if (rankingListDialog != null) {
                    rankingListDialog.show();
                }

                return;
            case 1:
                owner = this.owner;
                flag = LeaderBoardFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                UiHelper instance = UiHelper.instance;
                RankingListResponse.RankingSummary rank = owner.selectedRank;
                // An unset selectedRank throws UninitializedPropertyAccessException, so this
                // action needs a rank chosen first. The following throw null is never reached.
                if (rank == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedRank");
                    throw null;
                }

                // Nothing happens when isEmptyValue rejects the detail link or when the main
                // activity reports being offline. Passing this check but failing the Controller
                // check below shows the no-connection message instead.
                if (!instance.isEmptyValue(rank.detailLink) && MainActivity.getInstance().connected) {
                    ArenaPresenter2 presenter = owner.presenter;
                    AutoDisposable autoDisposable = owner.autoDisposable;
                    rank = owner.selectedRank;
                    if (rank == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedRank");
                        throw null;
                    }

                    String detailLink = rank.detailLink;
                    Objects.requireNonNull(presenter);
                    Intrinsics.checkNotNullParameter(autoDisposable, "autoDisposable");
                    Intrinsics.checkNotNullParameter(detailLink, "detailLink");
                    // Loading is shown before subscribing, so the indicator is visible for the
                    // whole request.
                    if (Controller.getInstance().isConnected()) {
                        ((RewardsView) presenter.view).showLoading();
                        ApiProvider api = ApiProvider.INSTANCE;
                        // The fetch is subscribed on the IO scheduler, and observeOn below moves
                        // delivery to the main thread, where the observer built from the presenter
                        // handles the response.
                        Single observable = ApiProvider.restService.fetchRankingDataFromUrl(detailLink).subscribeOn(Schedulers.io());
                        Scheduler scheduler = AndroidSchedulers.mainThread();
                        ResultPayloadACallback291 observer = new ResultPayloadACallback291(presenter);
                        observable.observeOn(scheduler).subscribe(observer);

                        DisposableHelper.addTo(observer, autoDisposable);
                    } else {
                        presenter.showNoConnection();
                    }
                }

                return;
            case 2:
                owner = this.owner;
                flag = LeaderBoardFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismissRankingDialog();

                return;
            default:
                owner = this.owner;
                flag = LeaderBoardFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Dialog searchUserDialog = owner.searchUserDialog;
                // A dialog is cancelled only if it exists and is showing; otherwise the click does
                // nothing.
                if (searchUserDialog != null && searchUserDialog.isShowing()) {
                    BottomSheetDialog dialog = owner.searchUserDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchUserListDialog");
                        throw null;
                    }

                    dialog.cancel();
                    if (owner.searchUserDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchUserListDialog");
                        throw null;
                    }
                }

                return;
        }
    }
}
