package app.touchfeedback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Once a press/release scale animation has run out, the scaler forgets it, so the next touch starts afresh. */
public class ScaleResetListener extends AnimatorListenerAdapter {
  public final PressScaler scaler;

  public ScaleResetListener(PressScaler scaler) {
    this.scaler = scaler;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (scaler.animatorSet != null && !scaler.animatorSet.isRunning()) {
      scaler.animatorSet = null;
    }
  }
}
