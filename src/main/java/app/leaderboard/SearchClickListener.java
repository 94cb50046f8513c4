/*
 * Handles the leaderboard's two search actions. Code 0 opens the search user dialog, and any other
 * code resets the search and reloads users for the selected rank. The reset clears the query text,
 * sets the current screen marker to "searchParent", empties the list and refreshes its adapter
 * before any request is made, so old rows disappear even when offline.
 */
package app.leaderboard;

import app.rx.DisposableHelper;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiProvider;
import api.RankUsersObserver;
import app.api.ResponseUtils;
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

import java.util.Objects;

public final class SearchClickListener implements View.OnClickListener {
    /**
     * 0 opens the dialog; every other value takes the reset-and-reload branch.
     */
    public final int action;
    public final LeaderBoardFragment owner;

    public SearchClickListener(LeaderBoardFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                LeaderBoardFragment owner = this.owner;
                int flag = LeaderBoardFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Dialog searchUserDialog = owner.searchUserDialog;
                // If the dialog has not been created yet, the click is ignored.
                if (searchUserDialog != null) {
                    searchUserDialog.show();
                    return;
                }

                return;
            default:
                owner = this.owner;
                flag = LeaderBoardFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                EditText searchEditText = owner.searchEditText;
                // An uninitialised search field throws before anything is reset.
                if (searchEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
                    throw null;
                }

                searchEditText.setText("");
                owner.currentScreen = "searchParent";
                owner.searchUserList.clear();
                RecyclerView.Adapter<?> adapter = owner.searchUserAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchUserListAdapter");
                    throw null;
                }

                // The adapter must be notified after its backing list is cleared, or the
                // RecyclerView would keep showing the old rows.
                adapter.notifyDataSetChanged();
                // When the main activity reports being offline, the list stays empty and no
                // request or message follows.
                if (MainActivity.getInstance().connected) {
                    ArenaPresenter2 presenter = owner.presenter;
                    AutoDisposable autoDisposable = owner.autoDisposable;
                    RankingListResponse.RankingSummary rank = owner.selectedRank;
                    // selectedRank is checked only on the online path, so an offline reset works
                    // even when no rank has been chosen.
                    if (rank != null) {
                        // The request takes the rank id as text; for example, an id of 42 is sent
                        // as "42".
                        String rankId = String.valueOf(rank.id);
                        Objects.requireNonNull(presenter);
                        Intrinsics.checkNotNullParameter(autoDisposable, "autoDisposable");
                        Intrinsics.checkNotNullParameter(rankId, "rankId");
                        // A second connectivity check: if it fails, the no-connection message is
                        // shown instead of loading.
                        if (Controller.getInstance().isConnected()) {
                            ((RewardsView) presenter.view).showLoading();
                            ApiProvider api = ApiProvider.INSTANCE;
                            // The request is fetched on the IO scheduler and delivered on the main
                            // thread to a RankUsersObserver built from the presenter.
                            Single observable = ApiProvider.restService.getRankingFilter(rankId).subscribeOn(Schedulers.io());
                            Scheduler scheduler = AndroidSchedulers.mainThread();
                            RankUsersObserver observer = new RankUsersObserver(presenter);
                            observable.observeOn(scheduler).subscribe(observer);

                            DisposableHelper.addTo(observer, autoDisposable);
                        } else {
                            presenter.showNoConnection();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedRank");
                        throw null;
                    }
                }

        }
    }
}
