/*
 * Click listener for the older dashboard fragment, where the int type chosen at construction
 * decides the action. Type 0 builds a share text around the title of the product that was won and
 * opens the system share chooser from the fragment's host activity. Types 1 and 2 refresh the
 * dashboard. Any other value ends redeeming, closes the redeem dialog if it is showing, and then
 * opens the category list through MainActivity.
 */
package app.miderex.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.NotificationResponseBean;
import dumo.com.digitalbank.categorylist.CategoryListActivity;
import dumo.com.digitalbank.miderex.MideRexFragmentOld;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;

import kotlin.jvm.internal.Intrinsics;

public final class LegacyDashboardShareClickListener implements View.OnClickListener {

	public final int type;
	public final MideRexFragmentOld fragment;

	public LegacyDashboardShareClickListener(MideRexFragmentOld fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		switch (type) {
			case 0: {
				MideRexFragmentOld host = fragment;
				Intrinsics.checkNotNullParameter(host, "this$0");
				// The text is built as prefix, space, product title, space, suffix. With a prefix
				// P, a title T and a suffix S, the shared text is "P T S".
				StringBuilder builder = new StringBuilder();
				Context context = Controller.getInstance().context;
				// If the Controller has no context, or the fragment has no notificationData, an
				// UninitializedPropertyAccessException is thrown instead of sharing.
				if(context != null) {
					String prefix = context.getResources().getString(R.string.price_won_one);
					Intrinsics.checkNotNullExpressionValue(prefix, "Controller.getInstance()…t.resources.getString(id)");
					builder.append(prefix);
					builder.append(' ');
					NotificationResponseBean.NotificationDataBean.NotificationData data = host.notificationData;
					if(data != null) {
						builder.append(data.getData().getProductTitle());
						builder.append(' ');
						// The context is read again for the suffix, and that second read is
						// null-checked on its own.
						Context suffixContext = Controller.getInstance().context;
						if(suffixContext != null) {
							String suffix = suffixContext.getResources().getString(R.string.price_won_two);
							Intrinsics.checkNotNullExpressionValue(suffix, "Controller.getInstance()…t.resources.getString(id)");
							builder.append(suffix);
							String shareText = builder.toString();
							Activity activity = host.getHostActivity();
							Intrinsics.checkNotNullParameter(shareText, "shareText");
							// The text goes into an ACTION_SEND intent of type text/plain under
							// EXTRA_TEXT. Wrapping it in createChooser makes the user pick a
							// target app each time, under the title "Share".
							Intent intent = new Intent("android.intent.action.SEND");
							intent.setType("text/plain");
							intent.putExtra("android.intent.extra.TEXT", shareText);
							activity.startActivity(Intent.createChooser(intent, "Share"));
							return;
						}
						Intrinsics.throwUninitializedPropertyAccessException("context");
						throw null;
					}
					Intrinsics.throwUninitializedPropertyAccessException("notificationData");
					throw null;
				}
				Intrinsics.throwUninitializedPropertyAccessException("context");
				throw null;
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
				// The redeeming flag is cleared before the dialog check, so it is reset whether or
				// not a dialog is open.
				host.setRedeeming(false);
				Dialog dialog = host.redeemDialog;
				// The dialog is cancelled and dismissed only when it exists and is currently
				// showing.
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
				// The category list opens on every default click, whether or not a dialog was
				// closed first.
				MainActivity.getInstance().navigateTo(CategoryListActivity.class, null, false);
			}
		}
	}
}
