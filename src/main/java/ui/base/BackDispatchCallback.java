package ui.base;

import android.window.OnBackInvokedCallback;

import dumo.com.digitalbank.bravivel.BraviVelActivity;

/** Back gesture on API 33+: case 2, BraviVelActivity stops the lesson player and closes. */
public final class BackDispatchCallback implements OnBackInvokedCallback {
    private final Object target;
    private final int kind;

    public BackDispatchCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        if (kind != 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
        BraviVelActivity activity = (BraviVelActivity) target;
        if (activity.isPlayerActive) {
            activity.stopPlayer();
        }
        activity.finishAfterTransition();
    }
}
