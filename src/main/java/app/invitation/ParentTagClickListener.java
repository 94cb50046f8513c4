/*
 * Maps an action code fixed at construction to one step of the tag-user screen's request flow on
 * TagUserFragment. Codes 0 to 6 finish a request. They clear the requesting, untagging or
 * resending flag on the row at the fragment's selectedPosition and redraw it, and some of them
 * also close the bottom sheet or reload the parent list. Any other code reopens the search sheet
 * in an empty state. The fragment must set selectedPosition and pendingRequestType for the current
 * request before a finishing code runs, because the listener reads only those fields.
 */
package app.invitation;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;

/**
 * Handles click interactions within the tag user screen.
 */
public final class ParentTagClickListener implements View.OnClickListener {
    /**
     * Every code above 6 takes the default branch, which opens the search sheet.
     */
    public final int action;
    public final TagUserFragment owner;

    public ParentTagClickListener(final TagUserFragment param1, final int param2) {
        super();
        this.action = param2;
        this.owner = param1;
    }

    @Override
    public final void onClick(final View v) {
        // The switch reads only the code; no field of this listener changes after construction.
        switch (action) {
            // Codes 0, 1 and 6 are identical: each clears the requesting flag on the tagged parent
            // at selectedPosition.
            case 0: {
                TagUserFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.taggedParents.get(owner.selectedPosition).setRequesting(false);
                RecyclerView.Adapter adapter = owner.adapter;

                // The adapter is checked before use. When it is unset the branch throws instead of
                // redrawing, after the flag has already been cleared.
                if (adapter != null) {
                    adapter.notifyItemChanged(owner.selectedPosition);

                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            case 1: {
                TagUserFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.taggedParents.get(owner.selectedPosition).setRequesting(false);
                RecyclerView.Adapter adapter = owner.adapter;

                if (adapter != null) {
                    adapter.notifyItemChanged(owner.selectedPosition);

                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            case 2: {
                TagUserFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                // Only the flag reset is skipped when selectedPosition is outside
                // availableParents; the redraw of that index still happens through the tagged-list
                // adapter.
                if (owner.availableParents.size() > owner.selectedPosition) {
                    owner.availableParents.get(owner.selectedPosition).setUnTagging(false);
                }

                RecyclerView.Adapter adapter = owner.adapter;

                if (adapter != null) {
                    adapter.notifyItemChanged(owner.selectedPosition);

                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            case 3: {
                TagUserFragment owner = this.owner;
                final RecyclerView.Adapter adapter;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Any pendingRequestType other than the two names below, null included, is handled
                // as a completed tag request.
                String requestType = owner.pendingRequestType;

                // A resend clears the resending flag on the tagged parent and redraws through the
                // main adapter.
                if (Intrinsics.areEqual(requestType, "resendTagParent")) {
                    owner.taggedParents.get(owner.selectedPosition).setReSending(false);
                    adapter = owner.adapter;

                    if (adapter != null) {
                        adapter.notifyItemChanged(owner.selectedPosition);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else if (!Intrinsics.areEqual(requestType, "unTagParent")) {
                    // Analytics is logged only for users whose type is "parent". The selected
                    // available parent's id is sent under "chidId", together with the username, an
                    // event label and the OS type.
                    if (Intrinsics.areEqual(MainActivity.getInstance().getUserType(), "parent")) {
                        String username = MainActivity.getInstance().getUserName();
                        // This index is read without the size check used below, so it needs
                        // selectedPosition to lie within availableParents.
                        String childId = String.valueOf(owner.availableParents.get(owner.selectedPosition).getId());

                        Intrinsics.checkNotNullParameter(childId, "chidId");
                        Bundle bundle = new Bundle();
                        bundle.putString("username", username);
                        bundle.putString("chidId", childId);
                        bundle.putString("event", "Parents tagging a child");
                        bundle.putString("OSType", "Android");

                        Bundle params = new Bundle();
                        params.putString("screen_name", "ParentTag");
                        params.putString("screen_class", "ParentTag");

                        Controller.getSharedInstance().getAnalytics().logEvent("screen_view", params);
                        Controller.getSharedInstance().getAnalytics().logEvent("ParentsTaggingChild", bundle);
                    }

                    if (owner.availableParents.size() > owner.selectedPosition) {
                        owner.availableParents.get(owner.selectedPosition).setRequesting(false);
                    }

                    // For a tag request, the invite adapter rather than the tagged-list adapter
                    // redraws the row, and then the bottom sheet closes.
                    adapter = owner.inviteParentAdapter;

                    if (adapter != null) {
                        adapter.notifyItemChanged(owner.selectedPosition);
                        owner.dismissBottomSheet();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("inviteParentAdapter");
                        throw null;
                    }
                } else {
                    // An untag clears the untagging flag on the tagged parent, also through the
                    // main adapter.
                    owner.taggedParents.get(owner.selectedPosition).setUnTagging(false);
                    adapter = owner.adapter;

                    if (adapter != null) {
                        adapter.notifyItemChanged(owner.selectedPosition);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }

                // All three request types in code 3 then reload the parent list.
                owner.refreshParentList();

                return;
            }
            // Code 4 repeats code 3's flag cleanup without analytics or a list reload; its resend
            // and untag paths share the redraw at the end.
            case 4: {
                TagUserFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                RecyclerView.Adapter adapter;
                String requestType = owner.pendingRequestType;

                if (Intrinsics.areEqual(requestType, "resendTagParent")) {
                    owner.taggedParents.get(owner.selectedPosition).setReSending(false);
                    adapter = owner.adapter;

                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    if (Intrinsics.areEqual(requestType, "unTagParent")) {
                        owner.taggedParents.get(owner.selectedPosition).setUnTagging(false);
                        adapter = owner.adapter;

                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");

                            throw null;
                        }
                    } else {
                        if (owner.availableParents.size() > owner.selectedPosition) {
                            owner.availableParents.get(owner.selectedPosition).setRequesting(false);
                        }

                        adapter = owner.inviteParentAdapter;

                        if (adapter != null) {
                            adapter.notifyItemChanged(owner.selectedPosition);
                            owner.dismissBottomSheet();

                            // The tag path has already redrawn the row and closed the sheet, so it
                            // returns before the shared redraw.
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("inviteParentAdapter");
                            throw null;
                        }
                    }
                }

                adapter.notifyItemChanged(owner.selectedPosition);

                return;
            }
            case 5:
                // Code 5 only reloads the parent list.
                this.owner.refreshParentList();

                return;

            case 6: {
                TagUserFragment owner = this.owner;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.taggedParents.get(owner.selectedPosition).setRequesting(false);
                RecyclerView.Adapter adapter = owner.adapter;

                if (adapter != null) {
                    adapter.notifyItemChanged(owner.selectedPosition);
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            // The default resets the search sheet. It hides the keyboard from buttonComponent,
            // empties availableParents and the search field, redraws the whole invite list, then
            // shows the dialog.
            default: {
                TagUserFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                MainActivity.getInstance().hideKeyboard(owner.buttonComponent);
                owner.availableParents.clear();
                owner.searchEditText.setText("");
                RecyclerView.Adapter inviteAdapter = owner.inviteParentAdapter;

                // Unlike the other branches, this one skips a missing invite adapter or dialog
                // instead of throwing.
                if (inviteAdapter != null) {
                    inviteAdapter.notifyDataSetChanged();
                }

                Dialog bottomSheetDialog = owner.bottomSheetDialog;

                if (bottomSheetDialog != null) {
                    bottomSheetDialog.show();
                }
            }
        }
    }
}
