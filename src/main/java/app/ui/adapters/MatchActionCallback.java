/*
 * Receives row events from MatchActionClickListener and MatchItemClickListener, which read it from
 * MatchListAdapter.getHolderTag() and skip the call when it is null.
 */
package app.ui.adapters;

import dumo.com.digitalbank.arena.model.ArenaHistoryResponse;

public interface MatchActionCallback {
    void onMatchToggled(ArenaHistoryResponse.Data data, int position, String action);

    void onMatchStatusAction(ArenaHistoryResponse.Data data, int position);

    void onStatisticsOpened(ArenaHistoryResponse.Data data, int matchIndex);
}
