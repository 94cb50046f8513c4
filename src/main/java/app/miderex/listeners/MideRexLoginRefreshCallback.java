/*
 * Handles the login result by storing and saving any non-null login data, clearing the phone alert
 * flag, and then refreshing the fragment's data.
 */
package app.miderex.listeners;

import app.callbacks.ResultCallback;

import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.miderex.MideRexFragment;
import dumo.com.digitalbank.dashboard.MainActivity;

public final class MideRexLoginRefreshCallback implements ResultCallback {

	public final MideRexFragment fragment;

	public MideRexLoginRefreshCallback(MideRexFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onResult(Object data) {
		// When the result is null, the earlier loginData stays in place, but the flag reset and
		// the refresh still run.
		if(data != null) {
			this.fragment.loginData = (LoginDataBean)data;
			MainActivity.getInstance().saveUserDetails(this.fragment.loginData);
		}
		this.fragment.phoneAlertShown = false;
		this.fragment.refreshData();
	}
}
