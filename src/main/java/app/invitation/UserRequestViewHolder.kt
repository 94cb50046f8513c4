/*
 * Caches the views of one user row in a RecyclerView and looks each one up once by id when the
 * holder is built. The row shows an avatar, a name and a mobile number, plus untag, request and
 * resend action controls and a decline label.
 */
package app.invitation

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import dumo.com.digitalbank.R

class UserRequestViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    init {
        view.findViewById<LinearLayoutCompat>(R.id.parentLayout)
    }

    val avatarImage: AppCompatImageView = view.findViewById(R.id.imageViewUserImage)
    val userName: AppCompatTextView = view.findViewById(R.id.textViewUserName)
    val mobileNumber: AppCompatTextView = view.findViewById(R.id.textViewMobileNumber)
    /**
     * Untag, request and resend each have their own FrameLayout button, text label and
     * ContentLoadingProgressBar, so each action's loading state can be shown separately.
     */
    val untagButton: FrameLayout = view.findViewById(R.id.buttonComponentUnTag)
    val untagText: AppCompatTextView = view.findViewById(R.id.textViewUnTag)
    val untagProgress: ContentLoadingProgressBar = view.findViewById(R.id.progressViewUnTag)
    val requestButton: FrameLayout = view.findViewById(R.id.buttonComponentRequest)
    val requestResendText: AppCompatTextView = view.findViewById(R.id.textViewRequestResend)
    val requestProgress: ContentLoadingProgressBar = view.findViewById(R.id.progressViewRequest)
    val resendButton: FrameLayout = view.findViewById(R.id.buttonComponentResend)
    val resendText: AppCompatTextView = view.findViewById(R.id.textViewResend)
    val resendProgress: ContentLoadingProgressBar = view.findViewById(R.id.progressViewResend)
    /**
     * Request, resend and untag each also have a RelativeLayout looked up by its own id, separate
     * from the FrameLayout button view.
     */
    val requestLayout: RelativeLayout = view.findViewById(R.id.parentViewRequest)
    val resendLayout: RelativeLayout = view.findViewById(R.id.parentViewResend)
    val untagLayout: RelativeLayout = view.findViewById(R.id.parentViewUnTag)
    val declineText: AppCompatTextView = view.findViewById(R.id.textViewDecline)
}
