/*
 * Binds the views of one category row in a RecyclerView list, looking up each child by id once
 * when the holder is created so the adapter can set image, texts, progress and button on every
 * bind without further lookups.
 */
package app.categories

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import dumo.com.digitalbank.R
import dumo.com.digitalbank.customclasses.ButtonShadow

class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    val categoryImage: AppCompatImageView = view.findViewById(R.id.imageViewCategoryImage)
    @JvmField
    val completePercentage: AppCompatTextView = view.findViewById(R.id.textViewCompletePercentage)
    @JvmField
    val categoryName: AppCompatTextView = view.findViewById(R.id.textViewCategoryName)
    @JvmField
    val progressBar: ProgressBar = view.findViewById(R.id.progressBar)
    @JvmField
    val progressPoint: AppCompatTextView = view.findViewById(R.id.textViewProgressPoint)
    @JvmField
    val boostedValue: AppCompatTextView = view.findViewById(R.id.textViewBoostedValue)
    @JvmField
    val buttonComponent: ButtonShadow = view.findViewById(R.id.buttonComponent)
    @JvmField
    val buttonTitle: AppCompatTextView = view.findViewById(R.id.textViewButtonTitle)

    init {
        val progressView: ContentLoadingProgressBar = view.findViewById(R.id.progressView)
    }
}
