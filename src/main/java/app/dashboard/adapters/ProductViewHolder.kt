/*
 * Holds the views of one banner row in a RecyclerView, found by id once when the holder is built
 * so binding code can reach the image, close icon and countdown text directly. Every lookup uses
 * !!, so a layout missing any of these ids throws during construction.
 */
package app.dashboard.adapters

import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import dumo.com.digitalbank.R
import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout

class BannerViewHolder (view : View) : RecyclerView.ViewHolder(view) {
    @JvmField val bannerContainer: WelvoFenLinearLayout = view.findViewById<WelvoFenLinearLayout>(R.id.parentLayout)!!
    @JvmField val banner: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.productImage)!!
    @JvmField val removeIcon: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.closePopup)!!

    init {
        // The label is looked up and checked but not kept
        val lblRemainTime = view.findViewById<AppCompatTextView>(R.id.lblRemainTime)!!
    }

    @JvmField val countdownText: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.remainTime)!!
    /**
     * Starts null and gives binding code one timer slot per row; nothing here starts or cancels
     * it.
     */
    @JvmField var countdownTimer: CountDownTimer? = null
}
