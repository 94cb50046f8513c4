package app.courselist;

import android.content.Context;

import b.ContextAvailableListener;

import dumo.com.digitalbank.courseslist.CourseListActivity;

public class CourseListContextListener implements ContextAvailableListener {
    public final CourseListBaseActivity host;

    public CourseListContextListener(CourseListBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!host.injected) {
            host.injected = true;
            ((CourseListInjector)host.generatedComponent()).injectActivity((CourseListActivity)host);
        }
    }
}
