package app.dashboard.adapters

import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import dumo.com.digitalbank.R
import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout

class ProductViewHolder (view : View) : RecyclerView.ViewHolder(view) {
    val layout: WelvoFenLinearLayout = view.findViewById(R.id.parentLayout)
    val productImage: AppCompatImageView = view.findViewById(R.id.productImage)
    val closeButton: AppCompatImageView = view.findViewById(R.id.closePopup)

    init {
        // The label is looked up and checked but not kept
        val lblRemainTime = view.findViewById(R.id.lblRemainTime) as AppCompatTextView
    }

    val remainTime: AppCompatTextView = view.findViewById(R.id.remainTime)
    var timer: CountDownTimer? = null
}
