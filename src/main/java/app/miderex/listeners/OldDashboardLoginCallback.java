/*
 * Handles a login result for the older dashboard. It stores and saves any non-null login data,
 * clears the phone alert flag, resets the wishlist and then reloads the dashboard, in that order.
 */
package app.miderex.listeners;

import app.callbacks.ResultCallback;

import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.miderex.MideRexFragmentOld;
import dumo.com.digitalbank.dashboard.MainActivity;

public final class OldDashboardLoginCallback implements ResultCallback {

	public final MideRexFragmentOld fragment;

	public OldDashboardLoginCallback(MideRexFragmentOld fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onResult(Object data) {
		// A null result keeps the fragment's earlier login data, but the reset and the reload
		// still happen.
		if(data != null) {
			this.fragment.setLoginData((LoginDataBean)data);
			MainActivity.getInstance().saveUserDetails(this.fragment.getLoginData());
		}
		this.fragment.setPhoneAlertShown(false);
		this.fragment.resetWishlist();
		this.fragment.loadDashboard();
	}
}
