/*
 * Touch listener that consumes every touch event it receives, so the view's own touch handling
 * never runs.
 */
package app.tasklist.ui;

import android.view.MotionEvent;
import android.view.View;

public final class TouchBlocker implements View.OnTouchListener {
    /**
     * The listener holds no state, so one shared instance serves every view.
     */
    public static final TouchBlocker INSTANCE = new TouchBlocker();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
