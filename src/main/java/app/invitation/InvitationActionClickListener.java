/*
 * Clears a busy flag on the row at the fragment's selected index when one of three click actions
 * fires, then has the matching list adapter redraw that row. The listener keeps no state of its
 * own. It reads the row index, the pending action and the lists from the InvitationFragment it was
 * built with, so that fragment must set them before the click arrives.
 */
package app.invitation;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class InvitationActionClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick: 0 works on the invitation list, while 1 and any other value
    * work on the parents list.
    */
   public final int action;
   public final InvitationFragment owner;

   public InvitationActionClickListener(InvitationFragment fragment, int action) {
      this.action = action;
      this.owner = fragment;
   }

   @Override
   public final void onClick(View v) {
      switch (this.action) {
         case 0: {
            InvitationFragment owner = this.owner;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            // Any pending action other than "acceptInvitation", null included, clears the
            // rejecting flag instead of the accepting one.
            if (Intrinsics.areEqual(owner.pendingAction, "acceptInvitation")) {
               owner.invitations.get(owner.selectedPosition).setAccepting(false);
            } else {
               owner.invitations.get(owner.selectedPosition).setRejecting(false);
            }
            RecyclerView.Adapter adapter = owner.adapter;
            // Throws when the fragment has not assigned its adapter yet, so the row is never
            // redrawn before setup.
            if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            }
            adapter.notifyItemChanged(owner.selectedPosition);
            return;
         }
         case 1: {
            InvitationFragment owner = this.owner;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.parents.get(owner.parentSelectedPosition).setRequesting(false);
            RecyclerView.Adapter adapter = owner.inviteParentAdapter;
            if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("inviteParentAdapter");
               throw null;
            }
            adapter.notifyItemChanged(owner.parentSelectedPosition);
            // Case 1 differs from the default only in reloading the parent list after the bottom
            // sheet closes.
            owner.dismissBottomSheet();
            owner.refreshParentList();
            return;
         }
         default: {
            InvitationFragment owner = this.owner;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.parents.get(owner.parentSelectedPosition).setRequesting(false);
            RecyclerView.Adapter adapter = owner.inviteParentAdapter;
            if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("inviteParentAdapter");
               throw null;
            }
            adapter.notifyItemChanged(owner.parentSelectedPosition);
            owner.dismissBottomSheet();
            return;
         }
      }
   }
}
