/*
 * Stops a Lottie animation, then hands the click to a wrapped listener. The animation is cancelled
 * only when animationState is 1 or 2, and the listener may be null.
 */
package app.ui2;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieClickListener implements android.view.View.OnClickListener {
    // Both variants behave the same
    public final int variant;
    public final LottieAnimationView animationView;
    public final android.view.View.OnClickListener listener;
    public final int animationState;

    public LottieClickListener(int animationState, LottieAnimationView animationView, android.view.View.OnClickListener listener, int variant) {
        this.variant = variant;
        this.animationView = animationView;
        this.listener = listener;
        this.animationState = animationState;
    }

    @Override
    public final void onClick(View view) {
        // Any other state, e.g. 0, leaves the animation running.
        if (animationState == 1 || animationState == 2) {
            animationView.cancelAnimation();
        }

        // A null listener makes the click only stop the animation.
        if (listener != null) {
            listener.onClick(view);
        }
    }

}
