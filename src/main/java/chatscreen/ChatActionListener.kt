package chatscreen

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import botchat.viewmodel.coroutines.stopConversation
import dumo.com.digitalbank.avatarprofile.AvatarProfileActivity
import dumo.com.digitalbank.botchat.BotChatActivity
import dumo.com.digitalbank.botchat.viewmodel.BotChatViewModel
import kotlinx.coroutines.launch

/** Bot chat actions: [mode] 0 opens the bot's profile, 1 stops the conversation. */
class ChatActionListener(private val activity: BotChatActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = activity.viewModel as BotChatViewModel
        when (mode) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("avatarId", viewModel.avatarId)
                activity.startActivityWithAnimation(AvatarProfileActivity::class.java, bundle, false)
            }
            else -> viewModel.viewModelScope.launch { stopConversation(viewModel) }
        }
    }
}
