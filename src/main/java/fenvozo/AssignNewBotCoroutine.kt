/*
 * Assigns a bot by id through the view model's repository and reports progress on updateState in
 * two steps: loading is cleared as soon as the call returns, then a later posted state carries the
 * data, the error, or the errorFound flag. All three branches keep that order, so an observer sees
 * loading end before the result arrives.
 */
package fenvozo

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ui.base.ApiResult
import ui.base.UiState
import dumo.com.digitalbank.fenvozo.viewmodel.FenvoZoViewModel
import app.repository.DoAssignBotLambda

class AssignNewBotCoroutine(private val vm: FenvoZoViewModel, private val botId: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { with(vm) {
    updateState.value = UiState(loading = true)
    // Any result that is neither Success nor Failure falls to the else branch and is reported only
    // as errorFound, with no error detail.
    when (val state = repository.execute(DoAssignBotLambda(repository, botId))) {
        is ApiResult.Success -> {
            updateState.value = UiState(loading = false)
            // The outcome is published on the main looper after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                updateState.value = UiState(data = state.data)
            }, 1L)
        }
        is ApiResult.Failure -> {
            updateState.value = UiState(loading = false)
            Handler(Looper.getMainLooper()).postDelayed({
                updateState.value = UiState(error = state.error)
            }, 1L)
        }
        else -> {
            updateState.value = UiState(loading = false)
            Handler(Looper.getMainLooper()).postDelayed({
                updateState.value = UiState(errorFound = true)
            }, 1L)
        }
    }
} } }
