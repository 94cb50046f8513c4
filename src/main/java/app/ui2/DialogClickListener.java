/*
 * Implements a family of dialog button handlers in one View.OnClickListener, choosing the
 * behaviour by the action number fixed at construction. Each branch closes the captured dialog and
 * forwards the click to the captured listener. They differ only in the order of these two steps,
 * in whether the close is skipped when the dialog is already hidden, and in whether a shared
 * top-up countdown timer is stopped first. Both constructors store the same three values and
 * differ only in argument order.
 */
package app.ui2;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    // Selects which dialog button behaviour this listener performs.
    public final int action;
    public final Dialog dialog;
    public final View.OnClickListener listener;

    /**
     * Both objects must be non-null by the time onClick runs, since every branch checks them and
     * throws otherwise.
     */
    public DialogClickListener(Dialog dialog, View.OnClickListener listener, int action) {
        this.action = action;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // The listener runs first, while the dialog is still on screen, and then the dialog is
            // cancelled and dismissed.
            case 0: {
                View.OnClickListener onClick = listener;
                Dialog d = dialog;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                Intrinsics.checkNotNullParameter(d, "$dialog");
                onClick.onClick(view);
                d.cancel();
                d.dismiss();
                break;
            }
            // The dialog closes before the listener runs, so the listener sees it already
            // dismissed; actions 2, 3, 4, 6 and 7 behave the same way.
            case 1: {
                Dialog d = dialog;
                View.OnClickListener onCloseClick = listener;
                Intrinsics.checkNotNullParameter(d, "$dialog");
                Intrinsics.checkNotNullParameter(onCloseClick, "$onCloseClick");
                d.cancel();
                d.dismiss();
                onCloseClick.onClick(view);
                break;
            }
            case 2: {
                Dialog d = dialog;
                View.OnClickListener onClick = listener;
                Intrinsics.checkNotNullParameter(d, "$dialog");
                Intrinsics.checkNotNullParameter(onClick, "$onClickListener");
                d.cancel();
                d.dismiss();
                onClick.onClick(view);
                break;
            }
            case 3: {
                Dialog d = dialog;
                View.OnClickListener onClick = listener;
                Intrinsics.checkNotNullParameter(d, "$dialog");
                Intrinsics.checkNotNullParameter(onClick, "$onClickListener");
                d.cancel();
                d.dismiss();
                onClick.onClick(view);
                break;
            }
            case 4: {
                Dialog d = dialog;
                View.OnClickListener onClick = listener;
                Intrinsics.checkNotNullParameter(d, "$dialog");
                Intrinsics.checkNotNullParameter(onClick, "$onClickListener");
                d.cancel();
                d.dismiss();
                onClick.onClick(view);
                break;
            }
            // The listener runs first and may close the dialog itself, in which case the isShowing
            // check skips the second close; action 8 behaves the same way.
            case 5: {
                View.OnClickListener onCloseClick = listener;
                Dialog d = dialog;
                Intrinsics.checkNotNullParameter(onCloseClick, "$onCloseClick");
                Intrinsics.checkNotNullParameter(d, "$dialog");
                onCloseClick.onClick(view);
                if (d.isShowing()) {
                    d.cancel();
                    d.dismiss();
                }
                break;
            }
            case 6: {
                Dialog d = dialog;
                View.OnClickListener onLeftClick = listener;
                Intrinsics.checkNotNullParameter(d, "$dialog");
                Intrinsics.checkNotNullParameter(onLeftClick, "$onLeftClick");
                d.cancel();
                d.dismiss();
                onLeftClick.onClick(view);
                break;
            }
            case 7: {
                Dialog d = dialog;
                View.OnClickListener onCloseClick = listener;
                Intrinsics.checkNotNullParameter(d, "$dialog");
                Intrinsics.checkNotNullParameter(onCloseClick, "$onCloseClick");
                d.cancel();
                d.dismiss();
                onCloseClick.onClick(view);
                break;
            }
            case 8: {
                View.OnClickListener onCloseClick = listener;
                Dialog d = dialog;
                Intrinsics.checkNotNullParameter(onCloseClick, "$onCloseClick");
                Intrinsics.checkNotNullParameter(d, "$dialog");
                onCloseClick.onClick(view);
                if (d.isShowing()) {
                    d.cancel();
                    d.dismiss();
                }
                break;
            }
            case 9: {
                Dialog d = dialog;
                View.OnClickListener onTransactionHistory = listener;
                Intrinsics.checkNotNullParameter(d, "$dialog");
                Intrinsics.checkNotNullParameter(onTransactionHistory, "$onTransactionHistory");
                // The top-up countdown is a static field on ArenaHistoryLoader shared across the
                // app; it is null-checked because it may not exist, and stopping it first keeps it
                // from ticking after the dialog is gone.
                CountDownTimer timer = ArenaHistoryLoader.topUpTimer;
                if (timer != null) {
                    timer.cancel();
                }
                d.cancel();
                d.dismiss();
                onTransactionHistory.onClick(view);
                break;
            }
            // Every action above 9, and any negative one, lands here and repeats action 9's timer
            // stop, close and forward with a different listener.
            default: {
                Dialog d = dialog;
                View.OnClickListener onAskParentClick = listener;
                Intrinsics.checkNotNullParameter(d, "$dialog");
                Intrinsics.checkNotNullParameter(onAskParentClick, "$onAskParentClick");
                CountDownTimer timer = ArenaHistoryLoader.topUpTimer;
                if (timer != null) {
                    timer.cancel();
                }
                d.cancel();
                d.dismiss();
                onAskParentClick.onClick(view);
                break;
            }
        }
    }

    /**
     * Stores the same state as the other constructor, with listener and dialog given in reverse
     * order.
     */
    public DialogClickListener(View.OnClickListener listener, Dialog dialog, int action) {
        this.action = action;
        this.listener = listener;
        this.dialog = dialog;
    }
}
