/*
 * Loads the bot list through the view model's repository and tracks progress on botListState,
 * clearing loading at once and posting the final state afterwards. A successful call whose payload
 * status is exactly "success" sets loadingState true and stores the payload's data list in
 * botAvatarsState, or an empty list when that list is null. Any other status leaves both
 * untouched, while failures and unrecognised results set loadingState false.
 */
package fenvozo

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ui.base.ApiResult
import ui.base.UiState
import dumo.com.digitalbank.fenvozo.viewmodel.FenvoZoViewModel
import app.repository.DoGetBotListLambda

class GetBotListCoroutine(private val vm: FenvoZoViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { with(vm) {
    botListState.value = UiState(loading = true)
    when (val state = repository.execute(DoGetBotListLambda(repository))) {
        is ApiResult.Success -> {
            botListState.value = UiState(loading = false)
            // The posted state below carries the whole payload even when its status is not
            // "success", so this check changes only loadingState and botAvatarsState, not what
            // botListState observers receive.
            state.data.let { botList ->
                if (botList.status == "success") {
                    loadingState.value = true
                    botAvatarsState.value =
                        botList.data?.let {
                            it
                        } ?: arrayListOf()
                }
            }
            // The outcome is published on the main looper after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                botListState.value = UiState(data = state.data)
            }, 1L)
        }
        is ApiResult.Failure -> {
            loadingState.value = false
            botListState.value = UiState(loading = false)
            Handler(Looper.getMainLooper()).postDelayed({
                botListState.value = UiState(error = state.error)
            }, 1L)
        }
        else -> {
            loadingState.value = false
            botListState.value = UiState(loading = false)
            Handler(Looper.getMainLooper()).postDelayed({
                botListState.value = UiState(errorFound = true)
            }, 1L)
        }
    }
} } }
