/*
 * Handles clicks on one row of MatchListAdapter. Index 0 asks the callback to open statistics. Any
 * other index marks the match as rejected and reports it with action "2". The callback is the
 * adapter's holder tag and is skipped when null.
 */
package app.ui.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import dumo.com.digitalbank.arena.model.ArenaHistoryResponse;

public final class MatchItemClickListener implements View.OnClickListener {
    public final MatchListAdapter owner;
    public final int position;
    public final ArenaHistoryResponse.Data item;
    public final int actionIndex;

    /**
     * As in MatchActionClickListener, the third argument becomes position and the fourth becomes
     * actionIndex.
     */
    public MatchItemClickListener(final ArenaHistoryResponse.Data item, final MatchListAdapter owner, int index, int position) {
        this.actionIndex = position;
        this.item = item;
        this.owner = owner;
        this.position = index;
    }

    @Override
    public void onClick(final View view) {
        switch (this.actionIndex) {
            default: {
                ArenaHistoryResponse.Data data = this.item;

                Intrinsics.checkNotNullParameter(data, "$item");
                MatchListAdapter owner = this.owner;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (!data.getRejectMatch()) {
                    ((ArenaHistoryResponse.Data) owner.items.get(this.position)).setRejectMatch(!((ArenaHistoryResponse.Data) owner.items.get(this.position)).getRejectMatch());
                    owner.notifyItemRangeChanged(this.position, 1, null);
                    MatchActionCallback callback = (MatchActionCallback) owner.getHolderTag();
                    if (callback != null) {
                        callback.onMatchToggled(data, this.position, "2");
                    }
                }
                return;
            }
            case 0: {
                ArenaHistoryResponse.Data data = this.item;
                Intrinsics.checkNotNullParameter(data, "$item");
                MatchListAdapter owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Nothing changes state here, so every tap calls onStatisticsOpened again until
                // something sets showingStatistics to true.
                if (!data.getShowingStatistics()) {
                    MatchActionCallback callback = (MatchActionCallback) owner.getHolderTag();
                    if (callback != null) {
                        callback.onStatisticsOpened(data, this.position);
                    }
                }
                return;
            }
        }
    }
}
