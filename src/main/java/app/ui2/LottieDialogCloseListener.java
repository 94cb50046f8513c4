/*
 * Closes a dialog that hosts a Lottie animation. On click it stops the animation when
 * animationState is 1 or 2, cancels and dismisses the dialog, then forwards the click to
 * closeListener. The two variants differ only in whether a null closeListener is tolerated.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieDialogCloseListener implements android.view.View.OnClickListener {

    // 0 treats the close listener as optional, any other value requires it
    public final int variant;
    public final LottieAnimationView animationView;
    public final Dialog dialog;
    public final android.view.View.OnClickListener closeListener;
    public final int animationState;

    public LottieDialogCloseListener(int animationState, LottieAnimationView animationView, Dialog dialog, android.view.View.OnClickListener closeListener, int variant) {
        this.variant = variant;
        this.animationView = animationView;
        this.dialog = dialog;
        this.closeListener = closeListener;
        this.animationState = animationState;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                // Any other state value, e.g. 0, leaves the animation untouched.
                if (animationState == 1 || animationState == 2) {
                    animationView.cancelAnimation();
                }

                // Dialog.cancel() runs any cancel listener set on the dialog before it closes.
                dialog.cancel();
                dialog.dismiss();
                if (closeListener != null) {
                    closeListener.onClick(view);
                }
                return;
            default:
                if (animationState == 1 || animationState == 2) {
                    animationView.cancelAnimation();
                }

                dialog.cancel();
                dialog.dismiss();
                // A null closeListener throws NullPointerException here, after the dialog has
                // already been closed.
                closeListener.onClick(view);
                return;
        }
    }

}
