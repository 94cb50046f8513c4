package app.invitation;

import aj.b0_2;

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
    public final int action;
    public final TagUserFragment owner;

    public ParentTagClickListener(final TagUserFragment param1, final int param2) {
        super();
        this.action = param2;
        this.owner = param1;
    }

    @Override
    public final void onClick(final View v) {
        switch (action) {
            case 0: {
                TagUserFragment owner = this.owner;
                b0_2.i(owner, "this$0");
                owner.taggedParents.get(owner.selectedPosition).setRequesting(false);
                RecyclerView.Adapter adapter = owner.adapter;

                if (adapter != null) {
                    adapter.h(owner.selectedPosition);

                    return;
                }

                b0_2.t("adapter");
                throw null;
            }
            case 1: {
                TagUserFragment owner = this.owner;
                b0_2.i(owner, "this$0");
                owner.taggedParents.get(owner.selectedPosition).setRequesting(false);
                RecyclerView.Adapter adapter = owner.adapter;

                if (adapter != null) {
                    adapter.h(owner.selectedPosition);

                    return;
                }

                b0_2.t("adapter");
                throw null;
            }
            case 2: {
                TagUserFragment owner = this.owner;
                b0_2.i(owner, "this$0");

                if (owner.availableParents.size() > owner.selectedPosition) {
                    owner.availableParents.get(owner.selectedPosition).setUnTagging(false);
                }

                RecyclerView.Adapter adapter = owner.adapter;

                if (adapter != null) {
                    adapter.h(owner.selectedPosition);

                    return;
                }

                b0_2.t("adapter");
                throw null;
            }
            case 3: {
                TagUserFragment owner = this.owner;
                final RecyclerView.Adapter adapter;
                b0_2.i(owner, "this$0");
                String requestType = owner.pendingRequestType;

                if (b0_2.d(requestType, "resendTagParent")) {
                    owner.taggedParents.get(owner.selectedPosition).setReSending(false);
                    adapter = owner.adapter;

                    if (adapter != null) {
                        adapter.h(owner.selectedPosition);
                    } else {
                        b0_2.t("adapter");
                        throw null;
                    }
                } else if (!b0_2.d(requestType, "unTagParent")) {
                    if (b0_2.d(MainActivity.getInstance().getUserType(), "parent")) {
                        String username = MainActivity.getInstance().getUserName();
                        String childId = String.valueOf(owner.taggedParents.get(owner.selectedPosition).getId());

                        b0_2.i(childId, "chidId");
                        Bundle bundle = new Bundle();
                        bundle.putString("username", username);
                        bundle.putString("chidId", childId);
                        bundle.putString("event", "Parents tagging a child");
                        bundle.putString("OSType", "Android");

                        Bundle params = new Bundle();
                        params.putString("screen_name", "ParentTag");
                        params.putString("screen_class", "ParentTag");

                        Controller.getSharedInstance().getAnalytics().a.b(null, "screen_view", params, false, true, null);
                        Controller.getSharedInstance().getAnalytics().a.b(null, "ParentsTaggingChild", bundle, false, true, null);
                    }

                    if (owner.availableParents.size() > owner.selectedPosition) {
                        owner.availableParents.get(owner.selectedPosition).setRequesting(false);
                    }

                    adapter = owner.inviteParentAdapter;

                    if (adapter != null) {
                        adapter.h(owner.selectedPosition);
                        owner.dismissBottomSheet();
                    } else {
                        b0_2.t("inviteParentAdapter");
                        throw null;
                    }
                } else {
                    owner.taggedParents.get(owner.selectedPosition).setUnTagging(false);
                    adapter = owner.adapter;

                    if (adapter != null) {
                        adapter.h(owner.selectedPosition);
                    } else {
                        b0_2.t("adapter");
                        throw null;
                    }
                }

                owner.refreshParentList();

                return;
            }
            case 4: {
                TagUserFragment owner = this.owner;
                b0_2.i(owner, "this$0");
                RecyclerView.Adapter adapter;
                String requestType = owner.pendingRequestType;

                if (b0_2.d(requestType, "resendTagParent")) {
                    owner.taggedParents.get(owner.selectedPosition).setReSending(false);
                    adapter = owner.adapter;

                    if (adapter == null) {
                        b0_2.t("adapter");
                        throw null;
                    }
                } else {
                    if (b0_2.d(requestType, "unTagParent")) {
                        owner.taggedParents.get(owner.selectedPosition).setUnTagging(false);
                        adapter = owner.adapter;

                        if (adapter == null) {
                            b0_2.t("adapter");

                            throw null;
                        }
                    } else {
                        if (owner.availableParents.size() > owner.selectedPosition) {
                            owner.availableParents.get(owner.selectedPosition).setRequesting(false);
                        }

                        adapter = owner.inviteParentAdapter;

                        if (adapter != null) {
                            adapter.h(owner.selectedPosition);
                            owner.dismissBottomSheet();

                            return;
                        } else {
                            b0_2.t("inviteParentAdapter");
                            throw null;
                        }
                    }
                }

                adapter.h(owner.selectedPosition);

                return;
            }
            case 5:
                this.owner.refreshParentList();

                return;

            case 6: {
                TagUserFragment owner = this.owner;

                b0_2.i(owner, "this$0");
                owner.taggedParents.get(owner.selectedPosition).setRequesting(false);
                RecyclerView.Adapter adapter = owner.adapter;

                if (adapter != null) {
                    adapter.h(owner.selectedPosition);
                    return;
                }

                b0_2.t("adapter");
                throw null;
            }

            default: {
                TagUserFragment owner = this.owner;
                b0_2.i(owner, "this$0");
                MainActivity.getInstance().hideKeyboard(owner.buttonComponent);
                owner.availableParents.clear();
                owner.searchEditText.setText("");
                RecyclerView.Adapter inviteAdapter = owner.inviteParentAdapter;

                if (inviteAdapter != null) {
                    inviteAdapter.a.b();
                }

                Dialog bottomSheetDialog = owner.bottomSheetDialog;

                if (bottomSheetDialog != null) {
                    bottomSheetDialog.show();
                }
            }
        }
    }
}
