/*
 * Holds one rank row's number text, player image, name and score views, each looked up by id once
 * when the holder is built, so an adapter can bind a row without searching the view tree again.
 */
package app.leaderboard

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import dumo.com.digitalbank.R

class RankViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val rankNumberText: AppCompatTextView = itemView.findViewById(R.id.titleRankNumber)
    val playerImage: AppCompatImageView = itemView.findViewById(R.id.imageViewPlayer)
    val playerNameText: AppCompatTextView = itemView.findViewById(R.id.textViewPlayerName)
    val playerScoreText: AppCompatTextView = itemView.findViewById(R.id.textViewPlayerScore)

}
