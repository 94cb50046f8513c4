/*
 * Handles a result by sending a records request with status "2", ignoring the data it receives.
 * The fragment's disposable is passed along with it. The answer goes to an
 * OldDashboardWalkthroughResponseListener bound to the same fragment.
 */
package app.miderex.listeners;

import api.ApiProvider;
import app.callbacks.ResultCallback;

import dumo.com.digitalbank.miderex.MideRexFragmentOld;

import java.util.HashMap;
import java.util.Objects;

public final class OldDashboardWalkthroughCallback implements ResultCallback {

	public final MideRexFragmentOld fragment;

	public OldDashboardWalkthroughCallback(MideRexFragmentOld fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onResult(Object data) {
		MideRexFragmentOld host = fragment;
		Objects.requireNonNull(host);
		HashMap params = new HashMap();
		// The status is sent as the string "2", the same value the response listener writes into
		// the walkthrough status on success.
		params.put("status", "2");
		ApiProvider.getRecordsByMap(host.getDisposable(), params, new OldDashboardWalkthroughResponseListener(host));
	}
}
