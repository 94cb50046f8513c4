package app.ui.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/** Gives a dialog's (already sized) window a plain background colour and returns the dialog's window. */
public final class DialogWindowHelper {

    public static Window setBackground(int color, Window window, Dialog dialog) {
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(color));
        }
        return dialog.getWindow();
    }

    public static Window configureWindow(int color, Window window, Dialog dialog) {
        return setBackground(color, window, dialog);
    }

    public static Window prepareWindow(int color, Window window, Dialog dialog) {
        return setBackground(color, window, dialog);
    }

    public static Window attachWindow(int color, Window window, Dialog dialog) {
        return setBackground(color, window, dialog);
    }
}
