/*
 * Sends the message through doSendMessageToBot inside safeApiCall, sets generalState to UiState(4,
 * …) on every outcome, and posts a runnable to the main looper. Only a success can trigger
 * resubscribe, and only when the chat list is null or empty. Failure and unknown results use the
 * same runnables as getBotAvatar, but with argument 1 instead of 0.
 */
package botchat.viewmodel.coroutines

import android.os.Handler
import android.os.Looper
import dumo.com.digitalbank.botchat.viewmodel.BotChatViewModel
import runnables.ViewModelErrorRunnable
import ui.base.ApiResult
import ui.base.UiState

/**
 * Coroutine body of BotChatViewModel.submitMessage(text: String).
 * Sends a message to the bot and resubscribes when the chat list is still empty.
 */
suspend fun submitMessage(viewModel: BotChatViewModel, message: String) {
    val repository = viewModel.repository
    val result = repository.safeApiCall { repository.doSendMessageToBot(message) }
    when (result) {
        is ApiResult.Success<*> -> {
            viewModel.generalState.value = UiState(4, null, null, null, false)
            val mh = Handler(Looper.getMainLooper())
            // The runnable is only scheduled here, 100 ms ahead; the chat-list check below runs
            // right away without waiting for it.
            mh.postDelayed(ViewModelErrorRunnable(viewModel, result, 26), 100L)
            val chatItems = viewModel.chatItemsState.value
            // A null list counts as empty, so a message sent before any chat items exist leads to
            // resubscribe.
            if (chatItems == null || chatItems.isEmpty()) {
                BotChatViewModel.resubscribe(viewModel)
            }
        }
        is ApiResult.Failure -> {
            val e = result.error
            viewModel.generalState.value = UiState(4, null, null, null, false)
            val mh = Handler(Looper.getMainLooper())
            mh.postDelayed(ErrorBeanRunnable(viewModel, e, 1), 1L)
        }
        else -> {
            viewModel.generalState.value = UiState(4, null, null, null, false)
            val mh = Handler(Looper.getMainLooper())
            mh.postDelayed(UnknownResultRunnable(viewModel, 1), 1L)
        }
    }
}
