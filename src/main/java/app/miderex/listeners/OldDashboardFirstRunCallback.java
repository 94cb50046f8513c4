/*
 * Ignores the result data and decides the next step for the older dashboard. If the
 * "firstShowCase" preference is false or missing, it shows the coach marks. Otherwise it checks
 * for the phone number or admin popup.
 */
package app.miderex.listeners;

import app.callbacks.ResultCallback;

import dumo.com.digitalbank.miderex.MideRexFragmentOld;
import dumo.com.digitalbank.helper.Controller;

public final class OldDashboardFirstRunCallback implements ResultCallback {
	
	public final MideRexFragmentOld fragment;
	
	public OldDashboardFirstRunCallback(MideRexFragmentOld fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onResult(Object data) {
		// The default of false means that when the preference has never been written, the coach
		// marks are shown.
		if(!androidx.preference.PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).getBoolean("firstShowCase", false))
			fragment.showCoachMarks();
		else
			fragment.checkPhoneNumberOrAdminPopup();
	}
}
