/*
 * Reacts to clicks and request results on the tag-user screen, choosing one of nine behaviours by
 * the action code fixed at construction. Most codes clear a busy flag on the row at the fragment's
 * selectedPosition and redraw it through the fragment's adapter or its invite adapter. Other codes
 * reload the parent list, close the bottom sheet, or open a share chooser. The fragment's
 * pendingRequestType, selectedPosition and two parent lists are shared state. They must describe
 * the request being finished when onClick runs, because the listener reads them and ignores the
 * clicked view.
 */
package app.invitation;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;

public final class ParentShareClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 7 each have a branch; any other code only closes the bottom sheet.
     */
    public final int action;
    public final TagUserFragment owner;

    public ParentShareClickListener(TagUserFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    public final void onClick(View v) {
        switch(this.action) {
           // Codes 0, 1 and 6 run the same steps: they clear the requesting flag on the tagged
           // parent at selectedPosition and redraw that row.
           case 0: {
              TagUserFragment fragment = this.owner;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              fragment.taggedParents.get(fragment.selectedPosition).setRequesting(false);
              RecyclerView.Adapter adapter = fragment.adapter;
              // Throws when the fragment's adapter was never set, so these branches need the list
              // to be set up first.
              if(adapter == null) {
                 Intrinsics.throwUninitializedPropertyAccessException("adapter");
                 throw null;
              }
              adapter.notifyItemChanged(fragment.selectedPosition);
              return;
           }
           case 1: {
              TagUserFragment fragment = this.owner;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              fragment.taggedParents.get(fragment.selectedPosition).setRequesting(false);
              RecyclerView.Adapter adapter = fragment.adapter;
              if(adapter == null) {
                 Intrinsics.throwUninitializedPropertyAccessException("adapter");
                 throw null;
              }
              adapter.notifyItemChanged(fragment.selectedPosition);
              return;
           }
           case 2: {
              TagUserFragment fragment = this.owner;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              // The size check skips the flag when selectedPosition is past the end of
              // availableParents, for example index 3 in a list of 3, but the adapter is still
              // told to redraw that index.
              if(fragment.availableParents.size() > fragment.selectedPosition) {
                 fragment.availableParents.get(fragment.selectedPosition).setUnTagging(false);
              }
              RecyclerView.Adapter adapter = fragment.adapter;
              if(adapter == null) {
                 Intrinsics.throwUninitializedPropertyAccessException("adapter");
                 throw null;
              }
              adapter.notifyItemChanged(fragment.selectedPosition);
              return;
           }
           case 3: {
              TagUserFragment fragment = this.owner;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              // Code 3 picks its cleanup from the pending request type. "resendTagParent" and
              // "unTagParent" act on the tagged list, and any other value, null included, is
              // treated as a finished tag request on the available list.
              String requestType = fragment.pendingRequestType;
              RecyclerView.Adapter adapter;
              if(Intrinsics.areEqual(requestType, "resendTagParent")) {
                 fragment.taggedParents.get(fragment.selectedPosition).setReSending(false);
                 adapter = fragment.adapter;
                 if(adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                 }
                 adapter.notifyItemChanged(fragment.selectedPosition);
              } else if(!Intrinsics.areEqual(requestType, "unTagParent")) {
                 // Logs analytics only when the signed-in user type is "parent": a screen_view
                 // event for ParentTag, then a ParentsTaggingChild event with the username and the
                 // selected parent's id under the key "chidId".
                 if(Intrinsics.areEqual(MainActivity.getInstance().getUserType(), "parent")) {
                    String username = MainActivity.getInstance().getUserName();
                    // This read has no size check, unlike the flag reset below, so
                    // selectedPosition must lie inside availableParents when the user type is
                    // parent.
                    String childId = String.valueOf(fragment.availableParents.get(fragment.selectedPosition).getId());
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
                 if(fragment.availableParents.size() > fragment.selectedPosition) {
                    fragment.availableParents.get(fragment.selectedPosition).setRequesting(false);
                 }
                 // The tag path redraws through the invite adapter rather than the tagged-list
                 // adapter, then closes the bottom sheet.
                 RecyclerView.Adapter inviteAdapter = fragment.inviteParentAdapter;
                 if(inviteAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inviteParentAdapter");
                    throw null;
                 }
                 inviteAdapter.notifyItemChanged(fragment.selectedPosition);
                 fragment.dismissBottomSheet();
              } else {
                 fragment.taggedParents.get(fragment.selectedPosition).setUnTagging(false);
                 adapter = fragment.adapter;
                 if(adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                 }
                 adapter.notifyItemChanged(fragment.selectedPosition);
              }
              // Every path through code 3 ends by reloading the parent list.
              fragment.refreshParentList();
              return;
           }
           // Code 4 does the same flag cleanup as code 3, but it logs no analytics and does not
           // reload the list afterwards.
           case 4: {
              TagUserFragment fragment = this.owner;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              String requestType = fragment.pendingRequestType;
              RecyclerView.Adapter adapter;
              if(Intrinsics.areEqual(requestType, "resendTagParent")) {
                 fragment.taggedParents.get(fragment.selectedPosition).setReSending(false);
                 adapter = fragment.adapter;
                 if(adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                 }
              } else {
                 if(!Intrinsics.areEqual(requestType, "unTagParent")) {
                    if(fragment.availableParents.size() > fragment.selectedPosition) {
                       fragment.availableParents.get(fragment.selectedPosition).setRequesting(false);
                    }

                    adapter = fragment.inviteParentAdapter;
                    if(adapter == null) {
                       Intrinsics.throwUninitializedPropertyAccessException("inviteParentAdapter");
                       throw null;
                    }

                    adapter.notifyItemChanged(fragment.selectedPosition);
                    // The tag path returns here after its own redraw, so the shared redraw at the
                    // end applies only to the resend and untag paths.
                    fragment.dismissBottomSheet();
                    return;
                 }

                 fragment.taggedParents.get(fragment.selectedPosition).setUnTagging(false);
                 adapter = fragment.adapter;
                 if(adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                 }
              }

              adapter.notifyItemChanged(fragment.selectedPosition);
              return;
           }
           // Code 5 only reloads the parent list.
           case 5: {
              TagUserFragment fragment = this.owner;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              fragment.refreshParentList();
              return;
           }
           case 6: {
              TagUserFragment fragment = this.owner;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              fragment.taggedParents.get(fragment.selectedPosition).setRequesting(false);
              RecyclerView.Adapter adapter = fragment.adapter;
              if(adapter == null) {
                 Intrinsics.throwUninitializedPropertyAccessException("adapter");
                 throw null;
              }
              adapter.notifyItemChanged(fragment.selectedPosition);
              return;
           }
           case 7: {
              TagUserFragment fragment = this.owner;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              // Code 7 sends a plain-text share intent wrapped in a system chooser titled "Share",
              // started from the fragment's host activity.
              Activity activity = fragment.getHostActivity();
              Intent sendingIntent = new Intent("android.intent.action.SEND");
              sendingIntent.setType("text/plain");
              sendingIntent.putExtra("android.intent.extra.TEXT", "www.share-link.example");
              activity.startActivity(Intent.createChooser(sendingIntent, "Share"));
              return;
           }
           default: {
              TagUserFragment fragment = this.owner;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              fragment.dismissBottomSheet();
              return;
           }
        }
     }
}
