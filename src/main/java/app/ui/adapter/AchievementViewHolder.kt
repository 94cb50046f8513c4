/*
 * Caches the product image, header text and achievement layout of one RecyclerView row when the
 * holder is built, so binding code can reach them without repeated lookups; @JvmField exposes them
 * as plain Java fields.
 */
package app.ui.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import dumo.com.digitalbank.R

class AchievementViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    @JvmField
    val imageView = view.findViewById<View>(R.id.imageViewProduct) as AppCompatImageView
    @JvmField
    val header = view.findViewById<View>(R.id.textViewHeader) as AppCompatTextView
    @JvmField
    val achievementLayout = view.findViewById<View>(R.id.layoutAchievement) as LinearLayoutCompat
}
