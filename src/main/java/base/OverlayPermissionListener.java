package base;

import com.adriangl.overlayhelper.OverlayHelper;

import app.dashboard.OverlayPermissionCallback;
import dumo.com.digitalbank.dashboard.MainActivity;

/** MainActivity's overlay-permission listener: the same callback as app.dashboard.OverlayPermissionCallback. */
public final class OverlayPermissionListener implements OverlayHelper.OverlayPermissionChangedListener {
    private final OverlayPermissionCallback callback;

    public OverlayPermissionListener(MainActivity mainActivity) {
        this.callback = new OverlayPermissionCallback(mainActivity);
    }

    @Override
    public void onOverlayPermissionCancelled() {
        callback.onOverlayPermissionCancelled();
    }
}
