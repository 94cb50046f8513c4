package app.invitation

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.ContentLoadingProgressBar
import dumo.com.digitalbank.R

class InvitationViewHolder internal constructor(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
    var parentLayout: LinearLayoutCompat
    var textViewUserName: AppCompatTextView
    var textViewMobileNumber: AppCompatTextView
    var buttonComponentAccept: FrameLayout
    var textViewAccept: AppCompatTextView
    var progressViewAccept: ContentLoadingProgressBar
    var buttonComponentReject: FrameLayout
    var textViewReject: AppCompatTextView
    var progressViewReject: ContentLoadingProgressBar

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
