/*
 * Starts a tag-parent request from the invitation screen. It records the action and row on the
 * fragment, marks that parent row as requesting and redraws it, then either calls the tag API
 * through the presenter or reports no internet.
 */
package app.invitation;

import kotlin.jvm.internal.Intrinsics;

import api.ApiProvider;

import app.dispatch.ArenaPresenter2;

import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;

import app.taguser.ChildSearchView;

/**
 * Handles tag parent actions for invitation of parents.
 */
public final class InviteTagParentListener implements TagParentCallback {
    public final InvitationFragment owner;

    public InviteTagParentListener(InvitationFragment invitationFragment) {
        this.owner = invitationFragment;
    }

    @Override
    public void tagParent(String parentId, int position) {
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        // Returns at once when the main activity reports no connection, so no row is marked and no
        // request is made.
        if (!MainActivity.getInstance().connected) return;
        owner.pendingAction = "tagParent";
        owner.parentSelectedPosition = position;
        owner.parents.get(position).setRequesting(true);
        owner.inviteParentAdapter.notifyItemChanged(owner.parentSelectedPosition);
        ArenaPresenter2 presenter = owner.presenter;
        // A second connectivity check decides between showing loading and calling the API, or
        // taking the presenter's no-internet path.
        if (Controller.getSharedInstance().isOnline()) {
            ((ChildSearchView) presenter.view).showLoading();
            ApiProvider.requestTagParent(owner.autoDisposable, parentId, presenter);
        } else {
            presenter.onNoInternet();
        }
    }
}
