/*
 * Two shared instances serve as dialog button listeners: mode 0 is cancelListener and mode 1 is
 * dismissListener.
 */
package app.adapter;

import android.content.DialogInterface;

import dumo.com.digitalbank.auction.AuctionActivity;

/**
 * Reusable dialog button listeners.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public static final DialogButtonListener cancelListener = new DialogButtonListener(0);
    public static final DialogButtonListener dismissListener = new DialogButtonListener(1);

    public final int mode;

    public DialogButtonListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                // cancel listener
                int ZERO = AuctionActivity.DEFAULT_VALUE;
                // Mode 0 skips a null dialog, then cancels before dismissing; the no-prize error
                // dialog uses it.
                if (dialog != null) {
                    dialog.cancel();
                    dialog.dismiss();
                }
                break;
            // Any other mode dismisses first, then cancels.
            default:
                dialog.dismiss();
                dialog.cancel();
                break;
        }
    }
}
