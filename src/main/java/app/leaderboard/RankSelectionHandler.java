/*
 * Applies a rank picked from the ranking list to the leaderboard fragment: it sets the title,
 * closes the picker, clears the old lists, stores the rank and starts loading the rank's detail.
 */
package app.leaderboard;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import app.payloads.RankingListResponse;

public final class RankSelectionHandler implements RankedSelectedListener {
    public final LeaderBoardFragment owner;

    public RankSelectionHandler(LeaderBoardFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRankSelected(RankingListResponse.RankingSummary rank) {
        TextView rankTitleView = owner.rankTitleView;
        // If the title view is unset, the handler throws before any state changes, so the previous
        // rank stays selected. The new rank is stored only after the lists are cleared, and its
        // detail link then drives the load.
        if (rankTitleView != null) {
            rankTitleView.setText(rank.name);
            owner.dismissRankingDialog();
            owner.clearLists();
            LeaderBoardFragment leaderBoard = owner;
            leaderBoard.selectedRank = rank;
            leaderBoard.loadRankingDetail(rank.detailLink);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rankTitle");
            throw null;
        }
    }
}
