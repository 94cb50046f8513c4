/*
 * Caches a user row's avatar, name, mobile number, container, progress spinner, and a ButtonShadow
 * action button with its title, for a RecyclerView adapter to bind. Each field is found by id once
 * in the constructor from itemViewCategory, so the inflated layout must provide all seven ids for
 * construction to succeed.
 */
package app.ui.adapters

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import dumo.com.digitalbank.R
import dumo.com.digitalbank.customclasses.ButtonShadow

class UserRowViewHolder constructor(itemViewCategory: View) : RecyclerView.ViewHolder(itemViewCategory) {
    val userImage: AppCompatImageView = itemViewCategory.findViewById(R.id.imageViewUserImage)
    val userName: AppCompatTextView = itemViewCategory.findViewById(R.id.textViewUserName)
    val mobileNumber: AppCompatTextView = itemViewCategory.findViewById(R.id.textViewMobileNumber)
    val layout: LinearLayoutCompat = itemViewCategory.findViewById(R.id.parentLayout)
    val progressBar: ContentLoadingProgressBar = itemViewCategory.findViewById(R.id.progressView)
    val actionButton: ButtonShadow = itemViewCategory.findViewById(R.id.buttonComponent)
    val buttonTitle: AppCompatTextView = itemViewCategory.findViewById(R.id.textViewButtonTitle)
}
