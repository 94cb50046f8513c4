package app.ui.common;

import android.content.Context;

import dumo.com.digitalbank.childprofile.ChildrenProfileActivity;

public class ActivityContextListener implements b.b_2 {

    public final InjectableActivity activity;

    public ActivityContextListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        ((ChildProfileInjector) activity.y0()).inject(((ChildrenProfileActivity)activity));
    }

}
