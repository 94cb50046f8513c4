package app.ui.adapter

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import dumo.com.digitalbank.R
import dumo.com.digitalbank.customclasses.ButtonShadow

class ButtonProgressViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val imageView = view.findViewById<View>(R.id.imageViewProduct) as AppCompatImageView
    val header = view.findViewById<View>(R.id.textViewHeader) as AppCompatTextView
    val subHeader = view.findViewById<View>(R.id.textViewSubHeader) as AppCompatTextView
    val progressBar = view.findViewById<View>(R.id.progressBar) as ProgressBar
    val button = view.findViewById<View>(R.id.buttonComponent) as ButtonShadow
    val buttonTitle = view.findViewById<View>(R.id.textViewButtonTitle) as AppCompatTextView
    val progressPoint= view.findViewById<View>(R.id.textViewProgressPoint) as AppCompatTextView

    init {
        val progressView = view.findViewById<View>(R.id.progressView) as ContentLoadingProgressBar
    }
}
