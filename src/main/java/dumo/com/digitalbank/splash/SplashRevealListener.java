/*
 * Finishes the splash reveal when an animator ends. It hides the Lottie animation and shows the
 * product image, then fades in the Today label and the login/register row over 2 s each, with the
 * row starting 200 ms later.
 */
package dumo.com.digitalbank.splash;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;

import dumo.com.digitalbank.R;

public final class SplashRevealListener extends AnimatorListenerAdapter {

    public final SplashActivity activity;


    public SplashRevealListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A null animation throws before any view is touched. The Lottie view's alpha is then
        // restored to 1 before it is hidden, so it is not left faded if it is shown again.
        Intrinsics.checkNotNullParameter(animation, "animation");
        ((LottieAnimationView) activity.findCachedView(R.id.animation_view)).setAlpha(1.0f);
        ((LottieAnimationView) activity.findCachedView(R.id.animation_view)).setVisibility(View.GONE);
        ((AppCompatImageView) activity.findCachedView(R.id.productImage)).setVisibility(View.VISIBLE);
        ((AppCompatTextView) activity.findCachedView(R.id.textViewLabelToday)).setVisibility(View.VISIBLE);
        AppCompatTextView textViewLabelToday = (AppCompatTextView) activity.findCachedView(R.id.textViewLabelToday);
        // Alpha drops to 0 just after the label becomes visible, so the fade starts from
        // transparent; without this step the label would already be opaque and animating to 1
        // would show no fade.
        textViewLabelToday.setAlpha(0.0f);
        textViewLabelToday.animate().alpha(1.0f).setDuration(2000);

        ((LinearLayoutCompat) activity.findCachedView(R.id.buttonLoginRegister)).setVisibility(View.VISIBLE);

        LinearLayoutCompat buttonLoginRegister = (LinearLayoutCompat) activity.findCachedView(R.id.buttonLoginRegister);
        buttonLoginRegister.setAlpha(0.0f);
        // The 200 ms start delay makes the buttons begin fading after the label. animate() starts
        // by itself, so no start() call is needed.
        buttonLoginRegister.animate().setStartDelay(200).alpha(1.0f).setDuration(2000);
    }
}
