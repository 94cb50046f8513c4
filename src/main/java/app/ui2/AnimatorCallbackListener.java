/*
 * Turns the end of an ObjectAnimator into a call on a SelectionTracker callback, with an action
 * code choosing which hook, and then strips the animator's listeners so the hook fires once per
 * attach.
 */
package app.ui2;

import android.animation.Animator;
import android.animation.ObjectAnimator;

public class AnimatorCallbackListener implements Animator.AnimatorListener {
    public final SelectionTracker.AnimationCallback callback;
    public final int action;
    public final ObjectAnimator animator;

    public AnimatorCallbackListener(SelectionTracker helper,
                                    SelectionTracker.AnimationCallback callback,
                                    int action, ObjectAnimator animator) {
        this.callback = callback;
        this.action = action;
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (callback != null) {
            // Action 1 calls onFirstActionEnd and 2 calls onSecondActionEnd; any other code calls
            // neither but still detaches.
            if (action == 1) {
                callback.onFirstActionEnd();
            } else if (action == 2) {
                callback.onSecondActionEnd();
            }
        }
        // Removes every listener on the animator, including any others attached alongside this
        // one.
        animator.removeAllListeners();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
