/*
 * Handles the reply to the walkthrough status request for the older dashboard. When the status
 * reads "success" in any letter case, it marks the stored login data's walkthrough status as "2"
 * and saves it through the Controller. It then shows either the coach marks or the phone/admin
 * popup, depending on the "firstShowCase" preference. A failure makes the same choice but saves
 * nothing, and an unavailable network makes the fragment retry.
 */
package app.miderex.listeners;

import app.api.ApiCallback;

import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.miderex.MideRexFragmentOld;
import dumo.com.digitalbank.helper.Controller;

import kotlin.jvm.internal.Intrinsics;

public final class OldDashboardWalkthroughResponseListener implements ApiCallback {

	public final MideRexFragmentOld fragment;
	public OldDashboardWalkthroughResponseListener(MideRexFragmentOld fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onFailure(int requestId, Object failed) {
		// A failed request still moves the user on, using the same preference check as a success.
		if(!androidx.preference.PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).getBoolean("firstShowCase", false))
			fragment.showCoachMarks();
		else
			fragment.checkPhoneNumberOrAdminPopup();
	}
	
	@Override
	public void onResponse(int requestId, Object responsed) {
		// The response must be a GeneralResponseBean with a non-null status. Any status other than
		// success, or missing login data, ends here with no follow-up shown.
		if("success".equals(((GeneralResponseBean)responsed).getStatus().toLowerCase(java.util.Locale.getDefault()))) {
			LoginDataBean loginData = fragment.getLoginData();
			if(loginData != null) {
				// The fragment's own login data object is updated before it is saved, so the saved
				// copy records walkthrough status "2".
				loginData.setWalkthroughStatus("2");
				Controller controller = Controller.getInstance();
				LoginDataBean savedLoginData = fragment.getLoginData();
				Intrinsics.checkNotNull(savedLoginData);
				controller.saveLoginData(savedLoginData);
				// The "firstShowCase" preference defaults to false, so when it has never been
				// written, the coach marks are shown.
				if(!androidx.preference.PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).getBoolean("firstShowCase", false))
					fragment.showCoachMarks();
				else
					fragment.checkPhoneNumberOrAdminPopup();
			}
		}
	}
	
	@Override
	public void onUnavailable() {
		// When the service is unavailable, the fragment's retry handling takes over instead of
		// choosing a popup.
		fragment.onRetry();
	}
}
