/*
 * A callback interface with one method, which hands over a ready MideRexFragment.
 */
package app.miderex.listeners;

import dumo.com.digitalbank.miderex.MideRexFragment;

public interface MideRexFragmentCallback {

	void onDashboardReady(MideRexFragment fragment);
}
