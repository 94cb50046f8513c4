/*
 * Runs dependency injection for an InjectableActivity once, when its context becomes available, by
 * casting its generated component to ChildProfileInjector and injecting the activity as a
 * ChildrenProfileActivity.
 */
package app.ui.common;

import android.content.Context;

import dumo.com.digitalbank.childprofile.ChildrenProfileActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityContextListener implements OnContextAvailableListener {

    public final InjectableActivity activity;

    public ActivityContextListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (activity.injected) {
            return;
        }
        // The flag is set before injecting, so any later context callback returns early.
        activity.injected = true;
        ((ChildProfileInjector) activity.generatedComponent()).inject(((ChildrenProfileActivity)activity));
    }

}
