/*
 * Global layout listener that pads the bottom of a content view by the screen height hidden below
 * the window's visible frame. It removes the padding when nothing is hidden.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final androidx.appcompat.widget.KeyboardStateReporter host;
    public final View contentView;

    public KeyboardPaddingListener(androidx.appcompat.widget.KeyboardStateReporter k_2Var, View view) {
        this.host = k_2Var;
        this.contentView = view;
    }

    @Override
    public final void onGlobalLayout() {
        androidx.appcompat.widget.KeyboardStateReporter host = this.host;
        View contentView = this.contentView;
        Rect rect = new Rect();
        host.decorView.getWindowVisibleDisplayFrame(rect);
        // Height hidden below the visible frame, e.g. by the soft keyboard
        int i = host.decorView.getContext().getResources().getDisplayMetrics().heightPixels - rect.bottom;
        // setPadding runs only when the value changes, because each call triggers another layout;
        // it also zeroes the left, top and right padding. For example, heightPixels 2400 with
        // rect.bottom 1500 gives padding 900.
        if (i != 0) {
            if (contentView.getPaddingBottom() != i) {
                contentView.setPadding(0, 0, 0, i);
            }
        } else if (contentView.getPaddingBottom() != 0) {
            contentView.setPadding(0, 0, 0, 0);
        }
    }
}
