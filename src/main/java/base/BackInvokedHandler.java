package base;

import android.app.Activity;
import android.window.OnBackInvokedCallback;

import dumo.com.digitalbank.botchat.PlayVideoActivity;
import dumo.com.digitalbank.catalogue.TelsaRelActivity;

/** System back (API 33+) for screens that do their own leave-screen work; [mode] is kept for its callers. */
public final class BackInvokedHandler implements OnBackInvokedCallback {
    public final Activity activity;
    public final int mode;

    public BackInvokedHandler(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onBackInvoked() {
        if (activity instanceof TelsaRelActivity) {
            ((TelsaRelActivity) activity).handleBackNavigation();
        } else if (activity instanceof PlayVideoActivity) {
            ((PlayVideoActivity) activity).releasePlayer();
            activity.finishAfterTransition();
        } else {
            activity.finishAfterTransition();
        }
    }
}
