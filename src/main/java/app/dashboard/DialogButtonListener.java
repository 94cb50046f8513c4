/*
 * Closes a dialog on a button press, then acts by kind. Kind 0 makes MainActivity stop its overlay
 * and send its presenter's request. Any other kind cancels an SslErrorHandler, so the WebView does
 * not go on loading.
 */
package app.dashboard;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import dumo.com.digitalbank.dashboard.MainActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Must be a MainActivity when kind is 0 and an SslErrorHandler otherwise, or the cast in
     * onClick throws.
     */
    public final Object target;

    public DialogButtonListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Kind 0 confirms the sign-out dialog; any other kind cancels the SSL error handler.
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                if (dialogInterface != null) {
                    dialogInterface.cancel();
                    dialogInterface.dismiss();
                }
                // The overlay is stopped before the request is sent, both on the activity held as
                // target.
                mainActivity.stopOverlay();
                mainActivity.presenter.sendRequest(mainActivity.autoDisposable);
                return;
            default:
                SslErrorHandler sslErrorHandler = (SslErrorHandler) this.target;
                dialogInterface.dismiss();
                dialogInterface.cancel();
                sslErrorHandler.cancel();
                return;
        }
    }
}
