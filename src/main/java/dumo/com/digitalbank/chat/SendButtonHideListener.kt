/*
 * Animation listener bound to the chat screen. Only the start callback acts, hiding the send view;
 * repeat, end and cancel do nothing.
 */
package dumo.com.digitalbank.chat

import android.animation.Animator
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import dumo.com.digitalbank.R

/**
 * Hides the send button as soon as the animation starts.
 */
class SendButtonHideListener(val activity: ChatActivity) : Animator.AnimatorListener {
    override fun onAnimationRepeat(p0: Animator) = Unit

    override fun onAnimationEnd(p0: Animator) = Unit

    override fun onAnimationCancel(p0: Animator) = Unit

    override fun onAnimationStart(p0: Animator) {
        // The view is looked up by id on every start instead of being cached.
        activity.findViewById<AppCompatImageView>(R.id.sendMessage).visibility = View.GONE
    }
}
