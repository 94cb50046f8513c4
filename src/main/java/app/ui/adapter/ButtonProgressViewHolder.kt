/*
 * Holds the views of one RecyclerView row: image, header, subheader, progress bar, shadowed button
 * with title and a progress-point label. Each is looked up once when the holder is created.
 */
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

    @JvmField
    val imageView = view.findViewById<View>(R.id.imageViewProduct) as AppCompatImageView
    @JvmField
    val header = view.findViewById<View>(R.id.textViewHeader) as AppCompatTextView
    @JvmField
    val subHeader = view.findViewById<View>(R.id.textViewSubHeader) as AppCompatTextView
    @JvmField
    val progressBar = view.findViewById<View>(R.id.progressBar) as ProgressBar
    @JvmField
    val button = view.findViewById<View>(R.id.buttonComponent) as ButtonShadow
    @JvmField
    val buttonTitle = view.findViewById<View>(R.id.textViewButtonTitle) as AppCompatTextView
    @JvmField
    val progressPoint= view.findViewById<View>(R.id.textViewProgressPoint) as AppCompatTextView

    init {
        val progressView = view.findViewById<View>(R.id.progressView) as ContentLoadingProgressBar
    }
}
