package dumo.com.digitalbank.helper;

import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Dismisses the server-maintenance popup when the screen that showed it is destroyed, so the window does not leak. */
public final class MaintenanceDialogObserver implements DefaultLifecycleObserver {
    public final Dialog dialog;

    public MaintenanceDialogObserver(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        owner.getLifecycle().removeObserver(this);
    }
}
