/*
 * Caches the views of one arena-history row so an adapter can bind a match without repeated
 * lookups. Each field is found by id once, in the constructor, from the inflated row.
 * MatchListAdapter then sets visibility, text, images and click listeners on these fields for each
 * item. The fields fall into groups: the card and statistics area, the two players, the play and
 * reject buttons (each with a title and a spinner), and the points, winner image and status label.
 */
package app.ui.adapters

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import dumo.com.digitalbank.R
import dumo.com.digitalbank.customclasses.ShadowView

/**
 * Every lookup runs at construction and is stored in a non-null field, so the row layout must
 * contain each id with a compatible view type, or creating the holder throws.
 */
class ArenaHistoryViewHolder constructor(itemView: View): RecyclerView.ViewHolder(itemView) {
    val parentLayout: ShadowView = itemView.findViewById(R.id.parentLayout)
    val matchStatisticsLayout: RelativeLayout = itemView.findViewById(R.id.layoutMatchStatistics)
    val matchStatisticsText: AppCompatTextView = itemView.findViewById(R.id.textViewMatchStatistics)
    val progressView: ContentLoadingProgressBar = itemView.findViewById(R.id.progressView)

    val leftPlayerName: AppCompatTextView = itemView.findViewById(R.id.textViewLeftPlayerName)
    val leftPlayerImage: AppCompatImageView = itemView.findViewById(R.id.imageViewLeftPlayer)
    val rightPlayerName: AppCompatTextView = itemView.findViewById(R.id.textViewRightPlayerName)
    val rightPlayerImage: AppCompatImageView = itemView.findViewById(R.id.imageViewRightPlayer)
    val playRejectLayout: RelativeLayout = itemView.findViewById(R.id.layoutControlsPlayReject)
    // play
    val playButton: RelativeLayout = itemView.findViewById(R.id.buttonPlay)
    val playButtonTitle: AppCompatTextView = itemView.findViewById(R.id.textViewButtonPlayTitle)
    val playProgress: ContentLoadingProgressBar = itemView.findViewById(R.id.progressViewPlay)
    // reject
    val rejectButton: RelativeLayout = itemView.findViewById(R.id.buttonReject)
    val rejectButtonTitle: AppCompatTextView = itemView.findViewById(R.id.textViewButtonRejectTitle)
    val rejectProgress: ContentLoadingProgressBar = itemView.findViewById(R.id.progressViewReject)
    // status
    val leftUserPoints: AppCompatTextView = itemView.findViewById(R.id.textViewLeftUserPoints)
    val rightUserPoints: AppCompatTextView = itemView.findViewById(R.id.textViewRightUserPoints)
    val winnerImage: AppCompatImageView = itemView.findViewById(R.id.imageViewWinner)
    val statusLabel: AppCompatTextView = itemView.findViewById(R.id.textViewLabelStatus)
}
