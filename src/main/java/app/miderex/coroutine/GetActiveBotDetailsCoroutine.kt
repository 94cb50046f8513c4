/*
 * Fetches the active bot and publishes it through the MideRex view model. The wrapper forwards
 * invoke to the extension and ignores its scope and completion argument. activeBotResultLiveData
 * carries only progress and errors: it is set with a true final flag before the call and with
 * false after it. On success the data goes instead to activeBotData and activeBotDataMain.
 */
package app.miderex.coroutine

import android.os.Handler
import android.os.Looper
import app.repository.DoGetActiveBotLambda
import dumo.com.digitalbank.miderex.models.ActiveBotResponse
import dumo.com.digitalbank.miderex.viewmodel.MideRexViewModel
import ui.base.ApiResult
import ui.base.UiState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine block MideRexNavClickListener launches on the view model's scope. */
class GetActiveBotDetailsCoroutine(
    private val viewModel: MideRexViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getActiveBotDetailsCoroutine()
}

/**
 * Body of the coroutine launched by [MideRexViewModel.getActiveBotDetails].
 */
internal suspend fun MideRexViewModel.getActiveBotDetailsCoroutine() {
    activeBotResultLiveData.value = UiState(4, null, null, null, true)
    when (val response = botChatRepository.safeApiCall { DoGetActiveBotLambda(botChatRepository)() }) {
        is ApiResult.Success -> {
            // The cast assumes the success payload is an ActiveBotResponse; any other type throws
            // ClassCastException here.
            val result = response.data as ActiveBotResponse
            activeBotResultLiveData.value = UiState(4, null, null, null, false)
            Handler(Looper.getMainLooper()).postDelayed({
                // activeBotData is assigned inside the posted block, so it changes on the main
                // thread in the same step that publishes it.
                activeBotData = result
                activeBotDataMain.postValue(activeBotData)
            }, 1)
        }

        is ApiResult.Failure -> {
            activeBotResultLiveData.value = UiState(4, null, null, null, false)
            Handler(Looper.getMainLooper()).postDelayed({
                // Server failures are shown as a popup, while the fallback branch below posts a
                // non-popup error.
                activeBotResultLiveData.postValue(
                    UiState.error(
                        response.error,
                        isPopup = true
                    )
                )
            }, 1)
        }

        else -> {
            activeBotResultLiveData.value = UiState(4, null, null, null, false)
            Handler(Looper.getMainLooper()).postDelayed({
                activeBotResultLiveData.postValue(UiState.error(false, isPopup = false))
            }, 1)
        }
    }
}
