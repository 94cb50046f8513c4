package app.invitation;

import aj.b0_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class InvitationActionClickListener implements View.OnClickListener {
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
            b0_2.i(owner, "this$0");
            if (b0_2.d(owner.pendingAction, "acceptInvitation")) {
               owner.invitations.get(owner.selectedPosition).setAccepting(false);
            } else {
               owner.invitations.get(owner.selectedPosition).setRejecting(false);
            }
            RecyclerView.Adapter adapter = owner.adapter;
            if (adapter == null) {
               b0_2.t("adapter");
               throw null;
            }
            adapter.h(owner.selectedPosition);
            return;
         }
         case 1: {
            InvitationFragment owner = this.owner;
            b0_2.i(owner, "this$0");
            owner.parents.get(owner.parentSelectedPosition).setRequesting(false);
            RecyclerView.Adapter adapter = owner.inviteParentAdapter;
            if (adapter == null) {
               b0_2.t("inviteParentAdapter");
               throw null;
            }
            adapter.h(owner.parentSelectedPosition);
            owner.dismissBottomSheet();
            owner.refreshParentList();
            return;
         }
         default: {
            InvitationFragment owner = this.owner;
            b0_2.i(owner, "this$0");
            owner.parents.get(owner.parentSelectedPosition).setRequesting(false);
            RecyclerView.Adapter adapter = owner.inviteParentAdapter;
            if (adapter == null) {
               b0_2.t("inviteParentAdapter");
               throw null;
            }
            adapter.h(owner.parentSelectedPosition);
            owner.dismissBottomSheet();
            return;
         }
      }
   }
}
