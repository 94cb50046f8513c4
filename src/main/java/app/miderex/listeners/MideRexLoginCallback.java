/*
 * Handles the login result for the newer MideRex fragment. It first resets the address alert flag,
 * then stores and saves any login data it receives. It shows at most one follow-up: the redeem
 * result when an address is required, or else a pending notification dialog. It always finishes by
 * asking the view model to reload the MideRex information.
 */
package app.miderex.listeners;

import app.callbacks.ResultCallback;

import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.miderex.MideRexFragment;
import dumo.com.digitalbank.miderex.viewmodel.MideRexViewModel;
import dumo.com.digitalbank.dashboard.MainActivity;

// Stores the returned login data, then reloads the dashboard information
public final class MideRexLoginCallback implements ResultCallback {

	public final MideRexFragment fragment;

	public MideRexLoginCallback(MideRexFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onResult(Object data) {
		this.fragment.addressAlertShown = false;
		// A null result keeps the earlier loginData on the fragment, but the rest of the steps
		// still run.
		if(data != null) {
			this.fragment.loginData = (LoginDataBean)data;
			MainActivity.getInstance().saveUserDetails(this.fragment.loginData);
		}
		if(this.fragment.addressRequired) {
			// The flag is cleared before the redeem result is shown, so the next result does not
			// show it again.
			this.fragment.addressRequired = false;
			MideRexFragment.showRedeemResult(this.fragment, true);
		} else if(this.fragment.notificationPending)
			MideRexFragment.showNotificationDialog(this.fragment);
		((MideRexViewModel)this.fragment.getViewModel()).getMideRexInformation();
	}
}
