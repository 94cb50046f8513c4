// Stand-in for overlayhelper's OverlayHelper (not served here): checks Settings.canDrawOverlays, asks in a dialog, watches the app op.
package com.adriangl.overlayhelper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public class OverlayHelper {
    private static final String OP_SYSTEM_ALERT_WINDOW = "android:system_alert_window";

    public interface OverlayPermissionChangedListener {
        default void onOverlayPermissionGranted() {}

        default void onOverlayPermissionDenied() {}

        void onOverlayPermissionCancelled();
    }

    private final Context context;
    private final OverlayPermissionChangedListener listener;
    private AppOpsManager.OnOpChangedListener opWatcher;

    public OverlayHelper(Context context, OverlayPermissionChangedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public boolean canDrawOverlays() {
        return Settings.canDrawOverlays(context);
    }

    public boolean hasPermission() {
        return canDrawOverlays();
    }

    // Reports granted/denied to the listener (on the main thread) whenever the overlay permission changes.
    public void startWatching() {
        if (opWatcher != null) return;
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        opWatcher = (op, packageName) -> {
            if (!context.getPackageName().equals(packageName)) return;
            main.post(() -> {
                if (canDrawOverlays()) listener.onOverlayPermissionGranted();
                else listener.onOverlayPermissionDenied();
            });
        };
        appOps.startWatchingMode(OP_SYSTEM_ALERT_WINDOW, context.getPackageName(), opWatcher);
    }

    public void stopWatching() {
        if (opWatcher == null) return;
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps != null) appOps.stopWatchingMode(opWatcher);
        opWatcher = null;
    }

    // Asks first; "positive" opens the system overlay-permission screen, "negative" or back reports cancelled.
    public void requestDrawOverlaysPermission(Activity activity, String title, String message,
                                              String positive, String negative) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + activity.getPackageName()))))
                .setNegativeButton(negative, (dialog, which) -> listener.onOverlayPermissionCancelled())
                .setOnCancelListener(dialog -> listener.onOverlayPermissionCancelled())
                .show();
    }

    public void showPermissionDialog(Activity activity, String title, String message,
                                     String positive, String negative) {
        requestDrawOverlaysPermission(activity, title, message, positive, negative);
    }
}
