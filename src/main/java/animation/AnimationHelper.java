package animation;

import android.view.View;

import app.touchfeedback.PressScaler;
import app.touchfeedback.ScaleTouchListener;

/** Gives a view the press-and-release scale feedback of {@link PressScaler}. */
public final class AnimationHelper {

    private AnimationHelper() {
    }

    public static void attach(PressScaler pressScaler, View view) {
        view.setOnTouchListener(new ScaleTouchListener(pressScaler));
    }
}
