package avatar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ClickDispatcher
import com.bumptech.glide.Glide
import dumo.com.digitalbank.R
import dumo.com.digitalbank.botchat.model.BotDetailResponse

/** The avatar's superpowers, one row_superpower card each; a tap goes to [onSuperpowerClick]. */
class SuperPowerAdapter(val items: List<BotDetailResponse.AvatarDetails.Superpower>) :
    RecyclerView.Adapter<SuperPowerAdapter.PowerHolder>() {

    var onSuperpowerClick: ((BotDetailResponse.AvatarDetails.Superpower) -> Unit)? = null

    class PowerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewWithTag("binding_1")
        val title: AppCompatTextView = view.findViewWithTag("binding_2")
        val description: AppCompatTextView = view.findViewWithTag("binding_4")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PowerHolder =
        PowerHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_superpower, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PowerHolder, position: Int) {
        val power = items[position]
        holder.title.text = power.powerTitle
        holder.description.text = power.powerDescription
        if (!power.powerImage.isNullOrEmpty()) Glide.with(holder.image).load(power.powerImage).into(holder.image)
        holder.itemView.alpha = if (power.isLocked == true) 0.5f else 1f
        holder.itemView.setOnClickListener(ClickDispatcher(this, power, 3))
    }
}
