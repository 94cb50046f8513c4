/*
 * Keeps one row's user image, name, mobile number, rank position and score views, resolved by id
 * once in the constructor; because each is a non-null property, a layout missing any of these ids
 * throws when the holder is created.
 */
package app.leaderboard

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import dumo.com.digitalbank.R

class UserViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val userImage: AppCompatImageView = itemView.findViewById(R.id.imageViewUserImage)
    val userNameText: AppCompatTextView = itemView.findViewById(R.id.textViewUserName)
    val mobileNumberText: AppCompatTextView = itemView.findViewById(R.id.textViewMobileNumber)
    val positionRankText: AppCompatTextView = itemView.findViewById(R.id.positionRank)
    val scoreText: AppCompatTextView = itemView.findViewById(R.id.score)
}
