/*
 * Forwards clicks to a wrapped listener. Variant 0 first closes the static admin popup in
 * AdminPopupDialog, and every other variant passes the click straight on.
 */
package app.ui2;

import android.view.View;

import dumo.com.digitalbank.helper.AdminPopupDialog;

public final class AdminDialogCloseListener implements android.view.View.OnClickListener {

    // 0 closes the admin popup before forwarding the click, any other value only forwards it
    public final int variant;
    public final android.view.View.OnClickListener listener;

    public AdminDialogCloseListener(android.view.View.OnClickListener listener, int variant) {
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                // cancel() runs before dismiss() and before the delegate, so a null adminDialog
                // throws before the wrapped listener is reached.
                AdminPopupDialog.adminDialog.cancel();
                AdminPopupDialog.adminDialog.dismiss();
                listener.onClick(view);
                return;
            default:
                listener.onClick(view);
                return;
        }
    }

}
