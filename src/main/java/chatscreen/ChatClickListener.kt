package chatscreen

import android.view.View
import androidx.lifecycle.viewModelScope
import app.binding.BotChatBindingBase
import botchat.viewmodel.coroutines.submitMessage
import dumo.com.digitalbank.botchat.BotChatActivity
import dumo.com.digitalbank.botchat.viewmodel.BotChatViewModel
import kotlinx.coroutines.launch

/** Bot chat header and input clicks: [mode] 0 goes back, 1 sends the typed message to the bot. */
class ChatClickListener(private val activity: BotChatActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> activity.finishAfterTransition()
            else -> {
                val input = (activity.getBinding() as BotChatBindingBase).etMessage
                val text = input.text?.toString()?.trim().orEmpty()
                if (text.isEmpty()) {
                    activity.showErrorSnackbar("Please add message", false)
                    return
                }
                val viewModel = activity.viewModel as BotChatViewModel
                input.setText("")
                viewModel.viewModelScope.launch { submitMessage(viewModel, text) }
            }
        }
    }
}
