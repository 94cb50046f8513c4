/*
 * Injects the course list activity the first time its context becomes available, by casting the
 * host's generated component to CourseListInjector.
 */
package app.courselist;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dumo.com.digitalbank.courseslist.CourseListActivity;

public class CourseListContextListener implements OnContextAvailableListener {
    public final CourseListBaseActivity host;

    public CourseListContextListener(CourseListBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so later context callbacks skip injection; the host
        // must really be a CourseListActivity, or the cast throws ClassCastException.
        if (!host.injected) {
            host.injected = true;
            ((CourseListInjector)host.generatedComponent()).injectActivity((CourseListActivity)host);
        }
    }
}
