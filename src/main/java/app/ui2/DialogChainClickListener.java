/*
 * Closes a dialog by cancelling and then dismissing it and runs a wrapped click listener, with the
 * mode fixing the order of those steps. The default mode also stops the shared top-up countdown
 * timer before closing.
 */
package app.ui2;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cancels and dismisses a dialog together with running another click listener.
 */
public final class DialogChainClickListener implements View.OnClickListener {
    public final View.OnClickListener clickListener;
    public final Dialog dialog;
    /**
     * 0 runs the listener before closing; 1 to 5 close first; any other value also stops the
     * timer.
     */
    public final int mode;

    public DialogChainClickListener(Dialog dialog, View.OnClickListener clickListener, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.clickListener = clickListener;
    }

    /**
     * Always builds mode 0, and takes its arguments in the reverse order of the three-argument
     * constructor.
     */
    public DialogChainClickListener(final View.OnClickListener clickListener, final Dialog dialog) {
        this.mode = 0;
        this.clickListener = clickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Both checks run before any side effect, so a null field fails without calling
                // the listener or closing the dialog.
                Intrinsics.checkNotNullParameter(this.clickListener, "$onClick");
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                // In mode 0 the listener sees the dialog still showing, since it runs before
                // cancel and dismiss.
                this.clickListener.onClick(view);
                this.dialog.cancel();
                this.dialog.dismiss();
                return;
            // Modes 1 to 5 do the same steps and differ only in the name passed to the null check.
            case 1:
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                Intrinsics.checkNotNullParameter(this.clickListener, "$onClickListener");
                this.dialog.cancel();
                this.dialog.dismiss();
                this.clickListener.onClick(view);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                Intrinsics.checkNotNullParameter(this.clickListener, "$onClickListener");
                this.dialog.cancel();
                this.dialog.dismiss();
                this.clickListener.onClick(view);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                Intrinsics.checkNotNullParameter(this.clickListener, "$onCloseClick");
                this.dialog.cancel();
                this.dialog.dismiss();
                this.clickListener.onClick(view);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                Intrinsics.checkNotNullParameter(this.clickListener, "$onArenaInfoClick");
                this.dialog.cancel();
                this.dialog.dismiss();
                this.clickListener.onClick(view);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                Intrinsics.checkNotNullParameter(this.clickListener, "$onRightClick");
                this.dialog.cancel();
                this.dialog.dismiss();
                this.clickListener.onClick(view);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                Intrinsics.checkNotNullParameter(this.clickListener, "$onMissionClick");
                // The timer is a static on ArenaHistoryLoader and may be null when none is
                // running; it is stopped before the dialog closes and before the listener runs.
                CountDownTimer timer = ArenaHistoryLoader.topUpTimer;
                if (timer != null) {
                    timer.cancel();
                }
                this.dialog.cancel();
                this.dialog.dismiss();
                this.clickListener.onClick(view);
                return;
        }
    }
}
