/*
 * Handles a tap on a parent row's tag or untag control. It flags that parent's data object as
 * busy, asks the adapter to redraw just that row, and passes the parent id and row index to the
 * callback stored as the adapter's holder tag. When no callback is stored, nothing is flagged and
 * nothing is sent.
 */
package app.invitation;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.ui.adapters.MatchListAdapter;

import dumo.com.digitalbank.taguser.models.ParentListResponse;

/**
 * Click listener for the Tag/Untag actions in {@link MatchListAdapter}.
 */
public final class ParentItemClickListener implements View.OnClickListener {
    /**
     * 0 means tag; every other value means untag.
     */
    public final int action;
    public final MatchListAdapter owner;
    public final ParentListResponse.Data item;
    public final int position;

    /**
     * The last argument, status, becomes the action code, and the first becomes the owning
     * adapter.
     */
    public ParentItemClickListener(final MatchListAdapter record, final ParentListResponse.Data parent, final int position, final int status) {
        super();
        this.action = status;
        this.owner = record;
        this.item = parent;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {
        switch (action) {
            case 0: {
                MatchListAdapter adapter = this.owner;
                ParentListResponse.Data parent = this.item;
                int itemPosition = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(parent, "$item");

                // The row is flagged before the callback runs, so the redrawn row already shows
                // the requesting state when tagParent is invoked.
                if ((TagParentInterface) adapter.getHolderTag() != null) {
                    parent.setRequesting(true);
                    // Redraws a range of one item starting at this row with no payload, so the
                    // whole row is rebound.
                    adapter.notifyItemRangeChanged(itemPosition, 1, null);

                    TagParentInterface callback = (TagParentInterface) adapter.getHolderTag();
                    if (callback != null) {
                        // The numeric id is passed as text, so id 42 becomes "42".
                        callback.tagParent(String.valueOf(parent.getId()), itemPosition);

                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("tagParentInterface");
                    throw null;
                }

                return;
            }
            default: {
                MatchListAdapter adapter = this.owner;
                ParentListResponse.Data parent = this.item;
                int itemPosition = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(parent, "$item");

                // Same flow as case 0, but it sets the untagging flag and calls untagParent.
                if ((TagParentInterface) adapter.getHolderTag() != null) {
                    parent.setUnTagging(true);
                    adapter.notifyItemRangeChanged(itemPosition, 1, null);

                    TagParentInterface callback = (TagParentInterface) adapter.getHolderTag();
                    if (callback != null) {
                        callback.untagParent(String.valueOf(parent.getId()), itemPosition);

                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("tagParentInterface");
                    throw null;
                }
            }
        }
    }
}
