package botchat.viewmodel.coroutines

import androidx.lifecycle.MutableLiveData
import app.api.ErrorBean
import dumo.com.digitalbank.botchat.viewmodel.BotChatViewModel
import ui.base.ApiResult
import ui.base.UiState

// Results of the bot-chat requests, posted to the screen after the loading state was cleared.
// kind 0/1 selects the request: avatar or message (ErrorBean/UnknownResult), stop or video (Result/BotError/UnknownStatus).

@Suppress("UNCHECKED_CAST")
private fun <T> BotChatViewModel.stateOf(kind: Int, first: Any, second: Any): MutableLiveData<UiState<T>> =
    (if (kind == 0) first else second) as MutableLiveData<UiState<T>>

class ErrorBeanRunnable(private val viewModel: BotChatViewModel, private val error: ErrorBean, private val kind: Int) : Runnable {
    override fun run() {
        viewModel.stateOf<Any>(kind, viewModel.avatarState, viewModel.generalState).value = UiState.error(error)
    }
}

class UnknownResultRunnable(private val viewModel: BotChatViewModel, private val kind: Int) : Runnable {
    override fun run() {
        viewModel.stateOf<Any>(kind, viewModel.avatarState, viewModel.generalState).value = UiState.error(false)
    }
}

class ResultRunnable(private val viewModel: BotChatViewModel, private val result: ApiResult.Success<*>, private val kind: Int) : Runnable {
    override fun run() {
        viewModel.stateOf<Any>(kind, viewModel.updateState, viewModel.videoState).value =
            UiState(UiState.SUCCESS, result.data, null, null, false)
    }
}

class BotErrorRunnable(private val viewModel: BotChatViewModel, private val error: ErrorBean, private val kind: Int) : Runnable {
    override fun run() {
        viewModel.stateOf<Any>(kind, viewModel.updateState, viewModel.videoState).value = UiState.error(error)
    }
}

class UnknownStatusRunnable(private val viewModel: BotChatViewModel, private val kind: Int) : Runnable {
    override fun run() {
        viewModel.stateOf<Any>(kind, viewModel.updateState, viewModel.videoState).value = UiState.error(false)
    }
}
