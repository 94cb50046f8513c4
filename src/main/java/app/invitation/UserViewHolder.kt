/*
 * Caches the views of a simpler user row, with an avatar, a name, a mobile number and a single
 * ButtonShadow action with its title and progress bar, each found once by id when the holder is
 * built.
 */
package app.invitation

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import dumo.com.digitalbank.R
import dumo.com.digitalbank.customclasses.ButtonShadow

class UserViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    init {
        view.findViewById<LinearLayoutCompat>(R.id.parentLayout)
    }

    public val avatarImage: AppCompatImageView = view.findViewById(R.id.imageViewUserImage)
    public val userName: AppCompatTextView = view.findViewById(R.id.textViewUserName)
    public val mobileNumber: AppCompatTextView = view.findViewById(R.id.textViewMobileNumber)
    /**
     * The row has one action, and the title and progress bar below belong to this button.
     */
    public val button: ButtonShadow = view.findViewById(R.id.buttonComponent)
    public val buttonTitle: AppCompatTextView = view.findViewById(R.id.textViewButtonTitle)
    public val progressBar: ContentLoadingProgressBar = view.findViewById(R.id.progressView)
}
