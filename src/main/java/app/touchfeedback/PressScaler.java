/*
 * Animates a view's scale to give press feedback. It holds the view weakly, along with the view's
 * starting scale, the press and release settings, and the running animator set. animateScale
 * either uses the target scale it is given or, in mode 1, derives one from a dp inset. It then
 * replaces any running animation with a paired X and Y scale animation. Touch handling supplies
 * the parameters for each press and release.
 */
package app.touchfeedback;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.lang.ref.WeakReference;

public class PressScaler {
  public static final AccelerateDecelerateInterpolator DEFAULT_INTERPOLATOR =
      new AccelerateDecelerateInterpolator();
  /**
   * Captured from scaleX at construction and used as the release target, so the view should be at
   * its resting scale when it is wrapped.
   */
  public final float originalScale;
  public AnimatorSet animatorSet;
  public WeakReference<View> viewRef;
  /**
   * Mode 0 uses the given scale directly; mode 1 makes animateScale compute the scale from an
   * inset.
   */
  public int mode = 0;

  public float pressedScale = 0.97f;
  public float releaseScale = 2.0f;

  public long pressDuration = 50;
  public long releaseDuration = 125;

  public AccelerateDecelerateInterpolator pressInterpolator = DEFAULT_INTERPOLATOR;
  public AccelerateDecelerateInterpolator releaseInterpolator = DEFAULT_INTERPOLATOR;

  public PressScaler(View view) {
    this.viewRef = new WeakReference<>(view);
    // The view is made clickable because the touch listener animates only clickable views.
    this.viewRef.get().setClickable(true);
    this.originalScale = view.getScaleX();
  }

  public static void animateScale(
      PressScaler scaler,
      View view,
      int mode,
      float toScale,
      float insetDp,
      long duration,
      TimeInterpolator interpolator,
      int eventAction) {
    // In mode 1 the target scale is derived from an inset given in dp.
    if (mode == 1) {
      // A non-positive inset means returning to the original scale, which is how a release passes
      // 0.
      if (insetDp <= 0) {
        toScale = scaler.originalScale;
      } else {
        float px =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                insetDp,
                scaler.viewRef.get().getResources().getDisplayMetrics());

        // The longer side sets the scale. For a 200 by 100 px view and a 2 dp inset at density 2,
        // px is 4 and the scale is (200 - 8) / 200 = 0.96. A view of zero size falls to the height
        // branch, where any positive px exceeds 0 and gives 1.
        if (scaler.getViewWidth() > scaler.getViewHeight()) {
          if (px > scaler.getViewWidth()) {
            toScale = 1;
          } else {
            toScale = (scaler.getViewWidth() - 2 * px) / scaler.getViewWidth();
          }
        } else {
          if (px > scaler.getViewHeight()) {
            toScale = 1;
          } else {
            toScale = (scaler.getViewHeight() - 2 * px) / scaler.getViewHeight();
          }
        }
      }
    }

    // Both the view's property animator and the previous set are stopped so two animations cannot
    // compete. An ObjectAnimator given a single value starts from the current scale, so a release
    // that begins mid-press continues from where the press left off.
    view.animate().cancel();

    if (scaler.animatorSet != null) {
      scaler.animatorSet.cancel();
    }

    ObjectAnimator scaleXAnimator =
        ObjectAnimator.ofFloat(view, "scaleX", toScale);
    ObjectAnimator scaleYAnimator =
        ObjectAnimator.ofFloat(view, "scaleY", toScale);

    scaleXAnimator.setInterpolator(interpolator);
    scaleXAnimator.setDuration(duration);

    scaleYAnimator.setInterpolator(interpolator);
    scaleYAnimator.setDuration(duration);

    scaler.animatorSet = new AnimatorSet();
    // X and Y play together, so the view scales uniformly.
    scaler.animatorSet.play(scaleXAnimator).with(scaleYAnimator);

    // The listeners are attached to the X animator only, which is enough because both animators
    // share duration and interpolator.
    scaleXAnimator.addListener(new ScaleResetListener(scaler));
    scaleXAnimator.addUpdateListener(new ParentInvalidateListener(scaler, view));

    scaler.animatorSet.start();
  }

  public final int getViewHeight() {
    return viewRef.get().getMeasuredHeight();
  }

  public final int getViewWidth() {
    return viewRef.get().getMeasuredWidth();
  }
}
