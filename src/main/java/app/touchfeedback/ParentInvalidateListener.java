/*
 * Redraws the target view's parent on every frame of an animation.
 */
package app.touchfeedback;

import android.animation.ValueAnimator;
import android.view.View;

public class ParentInvalidateListener implements ValueAnimator.AnimatorUpdateListener {
  public final View target;

  public ParentInvalidateListener(PressScaler scaler, View target) {
    this.target = target;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    View parent = (View) target.getParent();
    // A view with no parent is skipped for that frame.
    if (parent != null) {
      parent.invalidate();
    }
  }
}
