/*
 * Handles clicks on one row of MatchListAdapter. Index 0 marks the item as playing, redraws the
 * row and reports action "1". Any other index forwards a status action, but only for certain
 * statuses. Both paths reach the screen through the MatchActionCallback stored as the adapter's
 * holder tag.
 */
package app.ui.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import dumo.com.digitalbank.arena.model.ArenaHistoryResponse;

public final class MatchActionClickListener implements View.OnClickListener {
    public final ArenaHistoryResponse.Data item;
    public final MatchListAdapter owner;
    public final int actionIndex;
    public final int position;

    /**
     * The third argument is stored as position and the fourth as actionIndex, so callers pass
     * (item, adapter, row, index).
     */
    public MatchActionClickListener(final ArenaHistoryResponse.Data item, final MatchListAdapter owner, int index, int position) {
        this.actionIndex = position;
        this.item = item;
        this.owner = owner;
        this.position = index;
    }

    @Override
    public void onClick(final View view) {
        switch (this.actionIndex) {
            default: {
                Intrinsics.checkNotNullParameter(this.item, "$item");
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                int status = this.item.getStatus();
                MatchActionCallback callback;
                // Status 1 or 2 always forwards. Status 6 or 7 forwards only when the item's
                // opponent id equals the adapter's current user id: status 6 with opponent 42 and
                // user 42 forwards, while user 7 gets nothing. Any other status returns.
                if (status != 1 && status != 2) {
                    if ((status == 6 || status == 7) && this.item.getOpponentId() == this.owner.getCurrentUserId()) {
                        callback = (MatchActionCallback) this.owner.getHolderTag();
                        if (callback == null) {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    callback = (MatchActionCallback) this.owner.getHolderTag();
                    if (callback == null) {
                        return;
                    }
                }

                callback.onMatchStatusAction(this.item, this.position);
                return;
            }
            case 0: {
                ArenaHistoryResponse.Data data = this.item;

                Intrinsics.checkNotNullParameter(data, "$item");
                MatchListAdapter owner = this.owner;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (!data.getPlayMatch()) {
                    ((ArenaHistoryResponse.Data) owner.items.get(this.position)).setPlayMatch(!((ArenaHistoryResponse.Data) owner.items.get(this.position)).getPlayMatch());
                    owner.notifyItemRangeChanged(this.position, 1, null);
                    MatchActionCallback callback = (MatchActionCallback) owner.getHolderTag();
                    if (callback != null) {
                        callback.onMatchToggled(data, this.position, "1");
                    }
                }
                return;
            }
        }
    }
}
