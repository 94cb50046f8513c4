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
    val categoryImage: AppCompatImageView = view.findViewById(R.id.imageViewCategoryImage)
    val completePercentage: AppCompatTextView = view.findViewById(R.id.textViewCompletePercentage)
    val categoryName: AppCompatTextView = view.findViewById(R.id.textViewCategoryName)
    val progressBar: ProgressBar = view.findViewById(R.id.progressBar)
    val progressPoint: AppCompatTextView = view.findViewById(R.id.textViewProgressPoint)
    val boostedValue: AppCompatTextView = view.findViewById(R.id.textViewBoostedValue)
    val buttonComponent: ButtonShadow = view.findViewById(R.id.buttonComponent)
    val buttonTitle: AppCompatTextView = view.findViewById(R.id.textViewButtonTitle)

    init {
        val progressView: ContentLoadingProgressBar = view.findViewById(R.id.progressView)
    }
}
