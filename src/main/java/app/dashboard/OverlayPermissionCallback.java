/*
 * Listener given to the overlay helper library for MainActivity; the method shown here tells the
 * user about cancellation with a toast.
 */
package app.dashboard;

import android.widget.Toast;

import dumo.com.digitalbank.dashboard.MainActivity;

public final class OverlayPermissionCallback implements com.adriangl.overlayhelper.OverlayHelper.OverlayPermissionChangedListener {
    public final MainActivity activity;

    public OverlayPermissionCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // Called when the overlay permission request is canceled.
    @Override
    public void onOverlayPermissionCancelled() {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, "Draw overlay permissions request canceled", 0).show();
    }
}
