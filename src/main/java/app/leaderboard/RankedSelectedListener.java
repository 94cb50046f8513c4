/*
 * Callback that receives the rank summary a user picks from the ranking list.
 */
package app.leaderboard;

import app.payloads.RankingListResponse;

public interface RankedSelectedListener {
    void onRankSelected(RankingListResponse.RankingSummary rank);
}
