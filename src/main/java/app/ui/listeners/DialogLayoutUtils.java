package app.ui.listeners;

import android.app.Dialog;
import android.view.Window;

/** Sizes a dialog's window (the callers name the same step differently). */
public final class DialogLayoutUtils {

    public static Window setLayout(Dialog dialog, int width, int height) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, height);
        }
        return window;
    }

    public static Window createLayout(Dialog dialog, int width, int height) {
        return setLayout(dialog, width, height);
    }

    public static Window resize(Dialog dialog, int width, int height) {
        return setLayout(dialog, width, height);
    }

    public static Window measure(Dialog dialog, int width, int height) {
        return setLayout(dialog, width, height);
    }

    public static Window sizeWindow(Dialog dialog, int width, int height) {
        return setLayout(dialog, width, height);
    }

    public static Window setWindowLayout(Dialog dialog, int width, int height) {
        return setLayout(dialog, width, height);
    }
}
