package n1;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Shared Task callbacks of the launcher. */
public final class SharedCallbacks {

    /** A pending dynamic link that could not be read: logged, the app starts normally. */
    public static final OnFailureListener FAILURE_LISTENER = e -> Log.w("SplashActivity", "getDynamicLink:onFailure", e);

    private SharedCallbacks() {
    }
}
