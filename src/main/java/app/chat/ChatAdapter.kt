/*
 * Shows a chat conversation as a RecyclerView list and picks one of two bubble layouts for each
 * message from its role. getItemViewType maps role "user" to type 1 and every other role to type
 * 2. onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder hands the
 * item to that holder's bind. updateItem starts a payload rebind that reaches bindPartial, which
 * only the bot holder fills in.
 */
package app.chat

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dumo.com.digitalbank.botchat.model.ChatItemResponse
import app.binding.ChatMediaItemBinding
import app.binding.ChatTextItemBinding
import app.ui2.UiHelper
import dumo.com.digitalbank.R
import dumo.com.digitalbank.helper.Controller

/**
 * The adapter reads this list directly for its size, view types and binding, so callers that
 * change it must notify the adapter.
 */
class ChatAdapter(@JvmField var items: ArrayList<ChatItemResponse>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var onItemClick: ((ChatItemResponse, Int) -> Unit)? = null

    /**
     * Positions outside the list are ignored. The item is sent as the payload, so the
     * three-argument onBindViewHolder sends it on to bindPartial.
     */
    fun updateItem(position: Int) {
        if (position in items.indices) notifyItemChanged(position, items[position])
    }

    open inner class BaseChatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        open fun bind(response: ChatItemResponse, position: Int) {}
        open fun bindPartial(response: ChatItemResponse, position: Int) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseChatViewHolder).bind(items[position], position)
    }

    /**
     * A full bind always runs first. If the first payload is a ChatItemResponse, bindPartial then
     * gets it; with no payload or another type, the full bind runs a second time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        (holder as BaseChatViewHolder).run {
            onBindViewHolder(holder, position)
            if (payloads.isNotEmpty() && payloads[0] is ChatItemResponse) {
                bindPartial(payloads[0] as ChatItemResponse, position)
            }
            else {
                onBindViewHolder(holder, position)
            }
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(group.context)
        // Type 1 gets the text bubble, and any other value, not only 2, gets the media bubble.
        return if (viewType == 1) {
            val binding: ChatTextItemBinding = DataBindingUtil.inflate(
                inflater, R.layout.chat_bubble_bot_right,
                group,
                false
            )
            UserBubbleViewHolder(binding, group.context)
        }
        else {
            val binding: ChatMediaItemBinding = DataBindingUtil.inflate(
                inflater, R.layout.chat_bubble_bot_left,
                group,
                false
            )
            ChatViewHolder(binding, group.context)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // 1 = message written by the user, 2 = bot message
    override fun getItemViewType(position: Int): Int {
        val myItem = items[position]
        // Any role other than exactly "user", null included, counts as a bot message.
        return if (myItem.role == "user") 1 else 2
    }

    inner class UserBubbleViewHolder(
        private val binding: ChatTextItemBinding,
        context: Context
    ) : BaseChatViewHolder(binding.root){

        override fun bind(response: ChatItemResponse, position: Int) {
            binding.setChatItem(response)

            val drawable = GradientDrawable()
            // The pairs are x and y radii for top-left, top-right, bottom-right and bottom-left,
            // so only the bottom-right corner is square.
            drawable.cornerRadii = floatArrayOf(30f, 30f, 30f, 30f, 0f, 0f, 30f, 30f)
            drawable.setColor(ContextCompat.getColor(Controller.getInstance(), R.color.rightBoxChatBot))
            binding.contentText.background = drawable
        }

        override fun bindPartial(response: ChatItemResponse, position: Int) {
        }
    }

    inner class ChatViewHolder(
        @JvmField val binding: ChatMediaItemBinding,
        @JvmField val context: Context
    ) : BaseChatViewHolder(binding.root){

        override fun bind(response: ChatItemResponse, position: Int) {
            // Holders are recycled, so an animation left on videoLayout by an earlier item is
            // stopped first.
            binding.videoLayout.clearAnimation()

            val uiHelper = UiHelper
            val arrowRightBg = uiHelper.createArrowBackground(isRight = false)
            val videoLayoutBg = uiHelper.createArrowBackground(isRight = true)

            binding.setChatItem(response)

            val drawable = GradientDrawable()
            // Here only the top-left corner is square, mirroring the user bubble.
            drawable.cornerRadii = floatArrayOf(0f, 0f, 30f, 30f, 30f, 30f, 30f, 30f)
            drawable.setColor(uiHelper.getColor(R.color.bot_coin))
            binding.contentText.background = drawable

            // These defaults are set on every bind, so a recycled holder that showed a play button
            // goes back to the plain video label when the message has no url.
            binding.videoText.text = uiHelper.getString(R.string.video)
            binding.videoText.setTextColor(uiHelper.getColor(R.color.arrowLeftBg))
            binding.videoIcon.setImageDrawable(uiHelper.getDrawable(R.drawable.ic_media_type_video))

            binding.audioText.text = uiHelper.getString(R.string.audio)
            binding.audioText.setTextColor(uiHelper.getColor(R.color.arrowRightBg))
            binding.audioIcon.setImageDrawable(uiHelper.getDrawable(R.drawable.ic_media_type_audio))

            // With a url, the video button is filled and stroked in arrowRightBg and shows a white
            // play label and icon.
            if (!uiHelper.isEmptyValue(response.url)) {
                videoLayoutBg.setStroke(2, uiHelper.getColor(R.color.arrowRightBg))
                videoLayoutBg.setColor(uiHelper.getColor(R.color.arrowRightBg))
                binding.videoLayout.background = videoLayoutBg

                binding.videoText.text = uiHelper.getString(R.string.play)
                binding.videoText.setTextColor(uiHelper.getColor(R.color.colorWhite))
                binding.videoIcon.setImageDrawable(uiHelper.getDrawable(R.drawable.ic_play_icon))
            }

            binding.audioLayout.background = arrowRightBg
            binding.videoLayout.background = videoLayoutBg

            // A new listener on each bind carries this bind's response, its position and the
            // drawable used as the video background.
            binding.videoLayout.setOnClickListener (ChatItemClickListener(
                    response,
                    this@ChatAdapter,
                    this,
                    videoLayoutBg,
                    position
                )
            )
        }

        /**
         * Partial updates redo the whole bind, so a changed url is picked up.
         */
        override fun bindPartial(response: ChatItemResponse, position: Int) {
            bind(response, position)
        }
    }
}
