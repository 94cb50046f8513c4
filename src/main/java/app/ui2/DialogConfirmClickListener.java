/*
 * Closes a dialog and then tells a ResultCallback with a null result. All three branches of the
 * switch run the same steps, so the mode has no effect on behaviour.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

import app.callbacks.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    /**
     * Must be non-null when clicked; the check fails before the dialog is touched.
     */
    public final ResultCallback callback;

    public DialogConfirmClickListener(Dialog dialog, ResultCallback resultCallback, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.callback = resultCallback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                Intrinsics.checkNotNullParameter(this.callback, "$onClickListener");
                // Cancel comes before dismiss and both come before the callback, so the callback
                // runs with the dialog already closed.
                this.dialog.cancel();
                this.dialog.dismiss();
                // The result is always null, so the callback learns only that the click happened.
                this.callback.onResult(null);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                Intrinsics.checkNotNullParameter(this.callback, "$onClickListener");
                this.dialog.cancel();
                this.dialog.dismiss();
                this.callback.onResult(null);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                Intrinsics.checkNotNullParameter(this.callback, "$onClickListener");
                this.dialog.cancel();
                this.dialog.dismiss();
                this.callback.onResult(null);
                return;
        }
    }
}
