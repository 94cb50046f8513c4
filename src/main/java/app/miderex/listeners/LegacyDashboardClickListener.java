/*
 * One click listener for several views of the older dashboard fragment, where the int type given
 * at construction picks what each click does. Type 0 shows the how-to-win popup, types 1 and 2
 * both refresh the dashboard, and any other value ends redeeming and closes the redeem dialog if
 * it is showing.
 */
package app.miderex.listeners;

import android.app.Dialog;
import android.view.View;

import dumo.com.digitalbank.miderex.MideRexFragmentOld;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.DialogHelper;

import kotlin.jvm.internal.Intrinsics;

public final class LegacyDashboardClickListener implements View.OnClickListener {

	public final int type;
	public final MideRexFragmentOld fragment;

	public LegacyDashboardClickListener(MideRexFragmentOld fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		// Every value outside 0 to 2 falls into the default branch, so a new action needs its own
		// case placed before it.
		switch (type) {
			case 0: {
				MideRexFragmentOld host = fragment;
				Intrinsics.checkNotNullParameter(host, "this$0");
				// The popup gets two arguments: the fragment's host activity and the current
				// MainActivity instance.
				DialogHelper.instance.showHowToWinPopup(host.getHostActivity(), MainActivity.getInstance());
				return;
			}
			case 1: {
				MideRexFragmentOld host = fragment;
				Intrinsics.checkNotNullParameter(host, "this$0");
				host.refreshDashboard();
				return;
			}
			case 2: {
				MideRexFragmentOld host = fragment;
				Intrinsics.checkNotNullParameter(host, "this$0");
				host.refreshDashboard();
				return;
			}
			default: {
				MideRexFragmentOld host = fragment;
				Intrinsics.checkNotNullParameter(host, "this$0");
				// The redeeming flag is cleared on every default click, even when no dialog is
				// open.
				host.setRedeeming(false);
				Dialog dialog = host.redeemDialog;
				// The dialog is cancelled and then dismissed, but only when it exists and is
				// currently showing. A hidden or missing dialog is left alone.
				if(dialog != null && dialog.isShowing()) {
					Dialog dialogToCancel = host.redeemDialog;
					if(dialogToCancel == null) {
						Intrinsics.throwUninitializedPropertyAccessException("redeemDialog");
						throw null;
					}
					dialogToCancel.cancel();
					Dialog dialogToDismiss = host.redeemDialog;
					if(dialogToDismiss != null) {
						dialogToDismiss.dismiss();
					}
					else {
						Intrinsics.throwUninitializedPropertyAccessException("redeemDialog");
						throw null;
					}
				}
			}
		}
	}
}
