/*
 * Handles a close tap by stopping a Lottie animation when the animation type calls for it and then
 * passing the tap on to a wrapped listener. The mode decides whether that listener may be null.
 */
package app.ui2;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedCloseClickListener implements View.OnClickListener {
    /**
     * 0 lets clickListener be null and skips it; any other value requires a listener and fails on
     * null.
     */
    public final int mode;
    public final int animationType;
    public final LottieAnimationView animationView;
    public final View.OnClickListener clickListener;

    public AnimatedCloseClickListener(int animationType, LottieAnimationView animationView, View.OnClickListener clickListener, int mode) {
        this.mode = mode;
        this.animationType = animationType;
        this.animationView = animationView;
        this.clickListener = clickListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.animationView, "$animationView");
                // Only types 1 and 2 cancel the animation; type 0 or 3, for example, leaves it
                // playing and goes straight to the listener.
                if (this.animationType == 1 || this.animationType == 2) {
                    this.animationView.cancelAnimation();
                }
                if (this.clickListener != null) {
                    this.clickListener.onClick(view);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.animationView, "$animationView");
                // Unlike mode 0, a null listener fails here, before the animation is cancelled.
                Intrinsics.checkNotNullParameter(this.clickListener, "$closeClick");
                if (this.animationType == 1 || this.animationType == 2) {
                    this.animationView.cancelAnimation();
                }
                this.clickListener.onClick(view);
                return;
        }
    }
}
