/*
 * Calls stopBotConversation through safeApiCall. For each of the three result kinds it sets
 * updateState to the same UiState(4, …) value and then posts a runnable to the main looper. A
 * success hands the whole result to ResultRunnable after 100 ms, while failure and unknown results
 * post error runnables after 1 ms.
 */
package botchat.viewmodel.coroutines

import android.os.Handler
import android.os.Looper
import dumo.com.digitalbank.botchat.viewmodel.BotChatViewModel
import ui.base.ApiResult
import ui.base.UiState

/**
 * Coroutine body of BotChatViewModel.stopConversation().
 * Stops the bot conversation and posts the outcome on the main thread.
 */
suspend fun stopConversation(viewModel: BotChatViewModel) {
    val repository = viewModel.repository
    val result = repository.safeApiCall { repository.stopBotConversation() }
    when (result) {
        is ApiResult.Success<*> -> {
            viewModel.updateState.value = UiState(4, null, null, null, false)
            val mh = Handler(Looper.getMainLooper())
            mh.postDelayed(ResultRunnable(viewModel, result, 0), 100L)
        }
        is ApiResult.Failure -> {
            // The error carried by the failure is passed unchanged to BotErrorRunnable.
            val e = result.error
            viewModel.updateState.value = UiState(4, null, null, null, false)
            val mh = Handler(Looper.getMainLooper())
            mh.postDelayed(BotErrorRunnable(viewModel, e, 0), 1L)
        }
        else -> {
            viewModel.updateState.value = UiState(4, null, null, null, false)
            val mh = Handler(Looper.getMainLooper())
            mh.postDelayed(UnknownStatusRunnable(viewModel, 0), 1L)
        }
    }
}
