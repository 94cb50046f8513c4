package app.touch;

import android.view.View;

import app.touchfeedback.PressScaler;
import app.touchfeedback.ScaleTouchListener;

public final class PressTouchBinder {

    public static void bind(PressScaler scaler, View view) {
        view.setOnTouchListener(new ScaleTouchListener(scaler));
    }
}
