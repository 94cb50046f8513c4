/*
 * Shared button handler that only closes its dialog: cancel fires any cancel listener, dismiss
 * removes it, and a null dialog is ignored.
 */
package app.dashboard;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            dialogInterface.cancel();
            dialogInterface.dismiss();
        }
    }
}
