/*
 * Click listener for the newer MideRexFragment. Type 0 starts a coroutine that fetches the active
 * bot details through the fragment's view model. Any other type closes the redeem dialog if it is
 * showing and then opens the category list through MainActivity.
 */
package app.miderex.listeners;

import android.app.Dialog;
import android.view.View;

import app.miderex.coroutine.GetActiveBotDetailsCoroutine;

import dumo.com.digitalbank.categorylist.CategoryListActivity;
import dumo.com.digitalbank.miderex.MideRexFragment;
import dumo.com.digitalbank.miderex.viewmodel.MideRexViewModel;
import dumo.com.digitalbank.dashboard.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MideRexNavClickListener implements View.OnClickListener {

	public final int type;
	public final MideRexFragment fragment;

	public MideRexNavClickListener(MideRexFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View it) {
		switch (type) {
			case 0: {
				MideRexFragment host = fragment;
				Intrinsics.checkNotNullParameter(host, "this$0");
				MideRexViewModel viewModel = ((MideRexViewModel)host.getViewModel());
				// The coroutine is launched in the view model's viewModelScope, so it is cancelled
				// when that view model is cleared. EmptyCoroutineContext adds nothing to the
				// scope's context, and CoroutineStart.DEFAULT schedules the coroutine at once.
				kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GetActiveBotDetailsCoroutine(viewModel, null));
				return;
			}
			default: {
				MideRexFragment host = fragment;
				Intrinsics.checkNotNullParameter(host, "this$0");
				Dialog dialog = host.redeemDialog;
				// Cancel and dismiss run only when the dialog exists and is showing.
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
				// closed.
				MainActivity.getInstance().navigateTo(CategoryListActivity.class, null, false);
			}
		}
	}
}
