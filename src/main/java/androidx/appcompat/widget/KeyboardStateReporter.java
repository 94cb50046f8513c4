package androidx.appcompat.widget;

import android.app.Activity;
import android.view.View;

import app.ui2.KeyboardPaddingListener;

/**
 * Keeps {@code contentView} above the soft keyboard: while enabled, a global-layout listener on the window's
 * decor view pads the content by the height the keyboard covers.
 */
public final class KeyboardStateReporter {

    public final View decorView;
    public final KeyboardPaddingListener listener;

    public KeyboardStateReporter(Activity activity, View contentView) {
        this.decorView = activity.getWindow().getDecorView();
        this.listener = new KeyboardPaddingListener(this, contentView);
    }

    public void enable() {
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public void disable() {
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
