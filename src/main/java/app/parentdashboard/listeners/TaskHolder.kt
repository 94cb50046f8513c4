/*
 * Caches the views of one task row, found by id once at construction, so rebinding a recycled row
 * only updates content.
 */
package app.parentdashboard.listeners

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import dumo.com.digitalbank.R

class TaskHolder(view: View) : RecyclerView.ViewHolder(view) {
	@JvmField
	val taskPoints: AppCompatTextView = view.findViewById(R.id.textViewTaskPoints)
	@JvmField
	val categoryImage: AppCompatImageView = view.findViewById(R.id.categoryImage)
	@JvmField
	val categoryName: AppCompatTextView = view.findViewById(R.id.textViewCategoryName)
	/**
	 * The field is typed RelativeLayout, so the element with this id must be one or the assignment
	 * throws.
	 */
	@JvmField
	val categoryLayout: RelativeLayout = view.findViewById(R.id.categoryLayoutHolder)
}
