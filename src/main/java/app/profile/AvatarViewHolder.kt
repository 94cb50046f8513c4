/*
 * Holds the three views of one avatar grid cell, found once by id when the holder is built, so
 * binding can reuse them.
 */
package app.profile

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import dumo.com.digitalbank.R

class AvatarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each cast throws if the id is missing or has another view type.
     */
    val parentAvatar = view.findViewById<View>(R.id.parentViewAvatar) as LinearLayoutCompat
    val imageBackground = view.findViewById<View>(R.id.imageBackground) as LinearLayoutCompat
    val avatarImage = view.findViewById<View>(R.id.imageViewAvatarImage) as AppCompatImageView
}
