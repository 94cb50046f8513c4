/*
 * Drives PressScaler from touch events. A down animates toward the pressed scale. An up, a cancel,
 * or the first move outside the view's bounds animates back to the original scale. The listener
 * always returns false, so the view's own click handling still receives every event.
 */
package app.touchfeedback;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public class ScaleTouchListener implements View.OnTouchListener {
  public final PressScaler scaler;
  /**
   * Set on the first move outside the bounds so that later moves do not restart the release
   * animation; cleared on each down.
   */
  public boolean exited;

  public Rect bounds;

  public ScaleTouchListener(PressScaler scaler) {
    this.scaler = scaler;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    boolean actionHandled = false;

    int oldScaleType = 0;
    float toScale = 0f;
    float insetDp = 0f;
    long duration = 0L;
    TimeInterpolator interpolator = null;

    // Views that are not clickable get no animation.
    if (v.isClickable()) {
      int action = event.getAction();
      if (action == MotionEvent.ACTION_DOWN) {
        exited = false;
        // Bounds are in parent coordinates; a move adds the view's left and top to the event's
        // local position before comparing. For a view at 10, 20 measuring 100 by 50, a move at x
        // 120 maps to 130, which is outside 10 to 110.
        bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());

        actionHandled = true;
        oldScaleType = scaler.mode;
        toScale = scaler.pressedScale;
        // releaseScale is passed in as the dp inset, which is used only when mode is 1.
        insetDp = scaler.releaseScale;
        duration = scaler.pressDuration;
        interpolator = scaler.pressInterpolator;
      } else if (action == MotionEvent.ACTION_CANCEL
          || action == MotionEvent.ACTION_UP
          || (action == MotionEvent.ACTION_MOVE
          && bounds != null
          && !exited
          && !bounds.contains(
          v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY()))) {
        if (action == MotionEvent.ACTION_MOVE) {
          exited = true;
        }

        actionHandled = true;
        oldScaleType = scaler.mode;
        toScale = scaler.originalScale;
        insetDp = 0f;
        duration = scaler.releaseDuration;
        interpolator = scaler.releaseInterpolator;
      }

      if (actionHandled) {
        PressScaler.animateScale(
            scaler,
            v,
            oldScaleType,
            toScale,
            insetDp,
            duration,
            interpolator,
            action);
      }
    }

    return false;
  }
}
