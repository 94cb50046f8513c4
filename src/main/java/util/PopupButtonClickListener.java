package util;

import android.app.Dialog;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/** Button of a popup: stops its animation, closes it and runs the button's action. */
public final class PopupButtonClickListener implements View.OnClickListener {
    public final LottieAnimationView animationView;
    public final Dialog dialog;
    public final View.OnClickListener action;
    public final int variant;

    public PopupButtonClickListener(LottieAnimationView animationView, Dialog dialog, View.OnClickListener action, int variant) {
        this.animationView = animationView;
        this.dialog = dialog;
        this.action = action;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        animationView.cancelAnimation();
        dialog.dismiss();
        if (action != null) {
            action.onClick(view);
        }
    }
}
