/*
 * Completes the icon swap started by ChatActivity's text watcher: when the attach icon's shrink
 * animation ends, the send icon is made visible and scaled to full size over 100 ms, while the
 * other callbacks do nothing.
 */
package dumo.com.digitalbank.chat

import android.animation.Animator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import dumo.com.digitalbank.R

class SendMessageAnimatorListener(private val activity: ChatActivity): Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        activity.findViewById<AppCompatImageView>(R.id.sendMessage).visibility = View.VISIBLE
        activity.findViewById<AppCompatImageView>(R.id.sendMessage).animate()
            .scaleX(1f).scaleY(1f).setDuration(100).setInterpolator(
                LinearInterpolator()
            ).start()
    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }
}
