/*
 * Forwards each animation frame's Float value to a target picked by the type code: a ViewFader's
 * parts, the fader's own fade routine, or a CircleProgress. The target is cast on every frame, so
 * a view that doesn't match its type code throws ClassCastException.
 */
package app.clicks

import android.animation.ValueAnimator
import dumo.com.digitalbank.customclasses.CircleProgress

// type picks what the animated value drives: 0 fades, 1 sets alpha, anything else sets progress
class ValueUpdateListener(private val view: Any, private val type : Int): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(type){

           1 -> {
                // Each branch casts animatedValue to Float, so the animator must produce Float
                // values.
                val viewFader = view as ViewFader
                (animation!!.animatedValue as Float).let { value ->
                    if (viewFader.view != null) viewFader.view!!.alpha = value
                    // Null parts are skipped, so a fader may carry any subset of the view and the
                    // two groups.
                    if (viewFader.firstGroup != null) viewFader.firstGroup!!.alpha = value
                    if (viewFader.secondGroup != null) viewFader.secondGroup!!.alpha = value
                }
            }

            0 ->{
                val circularLoading = view as ViewFader
                (animation!!.animatedValue as Float).let { value ->
                    circularLoading.fade(value)
                }
            }

            else -> {
                val circularLoading = view as CircleProgress
                (animation!!.animatedValue as Float).apply {
                    circularLoading.progress = this
                    // Requests a redraw so the new progress value shows on screen.
                    circularLoading.invalidate()
                }
            } }
    }
}
