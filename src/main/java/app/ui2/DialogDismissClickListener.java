/*
 * Closes a dialog on click by cancelling and then dismissing it. Modes 0 to 4 do only that; any
 * other mode first stops the shared top-up countdown timer held by ArenaHistoryLoader.
 */
package app.ui2;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 act the same; any other value adds the timer stop.
     */
    public final int mode;
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // A null dialog fails here instead of at cancel.
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.cancel();
                this.dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.cancel();
                this.dialog.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.cancel();
                this.dialog.dismiss();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.cancel();
                this.dialog.dismiss();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.cancel();
                this.dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                // This static timer may be null when no countdown is running, so it is only
                // cancelled when present, and always before the dialog closes.
                CountDownTimer timer = ArenaHistoryLoader.topUpTimer;
                if (timer != null) {
                    timer.cancel();
                }
                this.dialog.cancel();
                this.dialog.dismiss();
                return;
        }
    }
}
