/*
 * Starts a tag-parent request from the tag-user screen. It first closes the bottom sheet. Then, if
 * the main activity is connected, it records the request type and row on the fragment, marks that
 * available parent as requesting, and redraws the row through the invite adapter. Finally it
 * either calls the tag API through the presenter or shows the offline state.
 */
package app.invitation;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiProvider;

import ui.base.BaseActivity;

import app.dispatch.ResponseRouter;

import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;

import searchview.InviteSearchView;

/**
 * Handles tag parent actions for invitation of parents.
 */
public final class TagParentListener implements TagParentCallback {
    public final TagUserFragment owner;

    public TagParentListener(final TagUserFragment fragment) {
        super();
        owner = fragment;
    }

    @Override
    public void tagParent(final String parentId, final int position) {
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        TagUserFragment fragment = this.owner;

        // The sheet closes even when the connection check below fails and nothing else happens.
        fragment.dismissBottomSheet();
        BaseActivity activity = MainActivity.getInstance();

        if (activity.connected) {
            fragment = this.owner;
            fragment.pendingRequestType = "tagParent";
            fragment.selectedPosition = position;
            // The flag is set only when position lies inside availableParents; the redraw below
            // still runs for that index.
            if (fragment.availableParents.size() > fragment.selectedPosition) {
                fragment.availableParents.get(fragment.selectedPosition).setRequesting(true);
            }

            fragment = this.owner;
            RecyclerView.Adapter adapter = fragment.inviteParentAdapter;
            // A missing invite adapter throws before any API call, which leaves the row already
            // flagged as requesting.
            if (adapter != null) {
                adapter.notifyItemChanged(fragment.selectedPosition);
                fragment = this.owner;
                ResponseRouter presenter = fragment.presenter;
                AutoDisposable autoDisposable = fragment.autoDisposable;
                if (Controller.getSharedInstance().isOnline()) {
                    ((InviteSearchView) presenter.getTarget()).showLoading();
                    ApiProvider.requestTagParent(autoDisposable, parentId, presenter);
                } else {
                    presenter.showOffline();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("inviteParentAdapter");
                throw null;
            }
        }
    }
}
