/*
 * Holds the image, title, date and detail views of one notification row, looked up once when the
 * holder is created.
 */
package app.notification

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import dumo.com.digitalbank.R

class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each id must exist in the row layout, or these non-null properties fail when the holder is
     * created.
     */
    val imageView: AppCompatImageView = itemView.findViewById(R.id.imageViewImage)
    val titleView: AppCompatTextView = itemView.findViewById(R.id.textViewTitle)
    val dateView: AppCompatTextView = itemView.findViewById(R.id.textViewNotificationDate)
    val detailView: AppCompatTextView = itemView.findViewById(R.id.textViewDetail)
}
