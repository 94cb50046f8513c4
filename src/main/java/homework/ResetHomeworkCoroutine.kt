/*
 * Resets one homework by id through the view model's homework repository and reports progress on
 * generalResult. Loading is set before the call and cleared as soon as it returns, then a posted
 * state carries the data, the error, or errorFound. When the payload status is "success", the view
 * model's refresh() is called before that result is posted.
 */
package homework

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ui.base.ApiResult
import ui.base.UiState
import dumo.com.digitalbank.homework.viewmodel.HomeworkViewModel
import app.repository.ResetHomeworkLambda

class ResetHomeworkCoroutine(private val vm: HomeworkViewModel, private val homeworkId: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { with(vm) {
    generalResult.value = UiState(loading = true)
    when (val state = homeworkRepository.execute(ResetHomeworkLambda(homeworkRepository, homeworkId))) {
        is ApiResult.Success -> {
            // isLoadingMore is cleared in every branch, whether or not the reset succeeded.
            isLoadingMore = false
            state.data.let {
                generalResult.value = UiState(loading = false)
                // A successful call with any other status skips refresh but still posts the
                // payload as data below.
                if(it.status == "success") {
                    refresh()
                }
            }
            // The outcome is published on the main looper after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                generalResult.value = UiState(data = state.data)
            }, 1L)
        }
        is ApiResult.Failure -> {
            isLoadingMore = false
            generalResult.value = UiState(loading = false)
            Handler(Looper.getMainLooper()).postDelayed({
                generalResult.value = UiState(error = state.error)
            }, 1L)
        }
        else -> {
            // Results that are neither Success nor Failure end up as errorFound, with no error
            // detail attached.
            isLoadingMore = false
            generalResult.value = UiState(loading = false)
            Handler(Looper.getMainLooper()).postDelayed({
                generalResult.value = UiState(errorFound = true)
            }, 1L)
        }
    }
} } }
