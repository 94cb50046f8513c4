/*
 * Holds one row's user image, header, shadowed button with its title, and a loading bar. They are
 * looked up once when the holder is built, so binding code can reuse them.
 */
package app.settings

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import dumo.com.digitalbank.R
import dumo.com.digitalbank.customclasses.ButtonShadow

class ChildTaskLimitViewHolder(view : View) : RecyclerView.ViewHolder(view) {

    /**
     * Each lookup is cast without a null check, so a layout that lacks one of these IDs, or uses
     * another widget type, fails while the holder is created.
     */
    val userImage = view.findViewById<View>(R.id.imageViewUserImage) as AppCompatImageView
    val headerText = view.findViewById<View>(R.id.textViewHeader) as AppCompatTextView
    val buttonComponent = view.findViewById<View>(R.id.buttonComponent) as ButtonShadow
    val buttonTitle = view.findViewById<View>(R.id.textViewButtonTitle) as AppCompatTextView
    val progressBar = view.findViewById<View>(R.id.progressView) as ContentLoadingProgressBar

}
