/*
 * Performs one-time injection of the homework activity when its context first becomes available,
 * through the host's component cast to HomeWorkInjector.
 */
package app.homework;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dumo.com.digitalbank.homework.HomeWorkActivity;

public class HomeWorkContextListener implements OnContextAvailableListener {
    public final HomeWorkBaseActivity host;

    public HomeWorkContextListener(HomeWorkBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Setting the flag first makes later callbacks no-ops; if the host is not a
        // HomeWorkActivity, the cast throws ClassCastException.
        if (!host.injected) {
            host.injected = true;
            ((HomeWorkInjector)host.generatedComponent()).injectActivity((HomeWorkActivity)host);
        }
    }
}
