package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BotAvatarBinding
import dumo.com.digitalbank.R
import dumo.com.digitalbank.fenvozo.model.BotListResponse

/** Pages of the bot picker (one bot avatar a page); a tap on a page calls [onAvatarClick]. */
class BotAdapter : RecyclerView.Adapter<BotAdapter.BotViewHolder>() {

    var items: List<BotListResponse.BotAvatar> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onAvatarClick: ((BotListResponse.BotAvatar) -> Unit)? = null

    class BotViewHolder(val binding: BotAvatarBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BotViewHolder {
        val binding: BotAvatarBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.row_chat_bot_profile, parent, false
        )
        // ViewPager2 pages must fill the pager
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BotViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BotViewHolder, position: Int) {
        val avatar = items[position]
        holder.binding.setAvatar(avatar)
        holder.binding.setBotName(avatar.avatarName)
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { onAvatarClick?.invoke(avatar) }
    }

    override fun getItemCount(): Int = items.size
}
