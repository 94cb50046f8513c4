/*
 * Holds the views of one invitation row: user name, mobile number, and an accept and a reject
 * button, each with its own label and progress spinner. The fields are public JvmFields so the
 * adapter binding a row can set text, visibility and clicks on them directly. The constructor is
 * internal, so only this module creates rows.
 */
package app.invitation

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.ContentLoadingProgressBar
import dumo.com.digitalbank.R

class InvitationViewHolder internal constructor(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
    @JvmField
    var parentLayout: LinearLayoutCompat
    @JvmField
    var textViewUserName: AppCompatTextView
    @JvmField
    var textViewMobileNumber: AppCompatTextView
    @JvmField
    var buttonComponentAccept: FrameLayout
    @JvmField
    var textViewAccept: AppCompatTextView
    @JvmField
    var progressViewAccept: ContentLoadingProgressBar
    @JvmField
    var buttonComponentReject: FrameLayout
    @JvmField
    var textViewReject: AppCompatTextView
    @JvmField
    var progressViewReject: ContentLoadingProgressBar

    /**
     * Each lookup goes into a non-null property, so a layout missing one of these ids fails here
     * when the row is created, not later while binding.
     */
    init {
        parentLayout = view.findViewById(R.id.parentLayout)
        textViewUserName = view.findViewById(R.id.textViewUserName)
        textViewMobileNumber = view.findViewById(R.id.textViewMobileNumber)
        buttonComponentAccept = view.findViewById(R.id.buttonComponentAccept)
        textViewAccept = view.findViewById(R.id.textViewAccept)
        progressViewAccept = view.findViewById(R.id.progressViewAccept)
        buttonComponentReject = view.findViewById(R.id.buttonComponentReject)
        textViewReject = view.findViewById(R.id.textViewReject)
        progressViewReject = view.findViewById(R.id.progressViewReject)
    }
}
