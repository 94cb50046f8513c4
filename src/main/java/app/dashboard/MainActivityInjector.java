/*
 * Bridges the activity's context-available event to the generated component's inject method for
 * MainActivity.
 */
package app.dashboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dumo.com.digitalbank.dashboard.MainActivity;

// Injects MainActivity's dependencies once, as soon as a context is available.
public class MainActivityInjector implements OnContextAvailableListener {
    public final HiltBaseActivity base;

    public MainActivityInjector(HiltBaseActivity hiltBaseActivity) {
        this.base = hiltBaseActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltBaseActivity hiltBaseActivity = this.base;
        if (!hiltBaseActivity.injected) {
            // The flag is set before injecting, so later context-available callbacks skip it. The
            // casts need the base to be a MainActivity whose component implements
            // MainActivityComponent.
            hiltBaseActivity.injected = true;
            ((MainActivityComponent) hiltBaseActivity.generatedComponent()).inject((MainActivity) hiltBaseActivity);
        }
    }
}
