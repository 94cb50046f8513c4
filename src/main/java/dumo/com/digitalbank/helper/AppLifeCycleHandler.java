package dumo.com.digitalbank.helper;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Keeps Controller.currentActivity pointing at the screen in front, and clears it when that screen goes away. */
public final class AppLifeCycleHandler implements DefaultLifecycleObserver {
    public final Activity activity;

    public AppLifeCycleHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        Controller.getInstance().currentActivity = activity;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        Controller controller = Controller.getInstance();
        if (controller.currentActivity == activity) {
            controller.currentActivity = null;
        }
        owner.getLifecycle().removeObserver(this);
    }
}
