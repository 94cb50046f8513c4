/*
 * Caches the three views of one bidder row, looked up by id once when the holder is built, so a
 * recycled row is rebound without repeating the lookups.
 */
package app.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import dumo.com.digitalbank.R

class BidderHolder(view: View) : RecyclerView.ViewHolder(view) {
	@JvmField
	val bidderProfile: AppCompatImageView = view.findViewById(R.id.imageViewBidderProfile)
	@JvmField
	val bidderName: AppCompatTextView = view.findViewById(R.id.textViewBidderName)
	@JvmField
	val userPoints: AppCompatTextView = view.findViewById(R.id.textViewUserPoints)
}
