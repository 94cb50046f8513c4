/*
 * Holds the card, image and description views of one gift row, found by id once per holder, so
 * binding a recycled row only sets content.
 */
package app.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import dumo.com.digitalbank.R

class GiftHolder(view: View) : RecyclerView.ViewHolder(view) {
	@JvmField
	val giftCard: MaterialCardView = view.findViewById(R.id.parentViewGift)
	@JvmField
	val giftImage: AppCompatImageView = view.findViewById(R.id.imageViewGiftImage)
	@JvmField
	val productDescription: AppCompatTextView = view.findViewById(R.id.textViewProductDescription)
}
