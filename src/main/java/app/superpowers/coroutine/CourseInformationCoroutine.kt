/*
 * Requests one course's information and publishes it on courseInfoUiState. Unlike the list
 * fetches, it sets no state before the request. After the request, state 4 is set at once, and the
 * outcome follows on the main looper 1 ms later: either state 1 carrying the response or a
 * handlerResult call. CourseInformationCoroutine wraps the same fetch as a suspend function of a
 * CoroutineScope and ignores its scope and continuation.
 */
package app.superpowers.coroutine

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import dumo.com.digitalbank.superpowers.viewmodel.SuperPowerListViewModel
import kotlinx.coroutines.launch
import ui.base.ApiResult
import ui.base.UiState

fun SuperPowerListViewModel.fetchCourseInformation(courseId: Int) {
    viewModelScope.launch {
        val result = repository.getCourseInformation(courseId)
        when (result) {
            is ApiResult.Success -> {
                val response = result.value
                courseInfoUiState.value = UiState(4, null, null, null, false)
                // Posting the success branch means state 4 is set before state 1 or handlerResult
                // runs.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (response.status == "success") {
                        courseInfoUiState.value = UiState(1, response, null, null, false)
                    } else {
                        handlerResult(response)
                    }
                }, 1L)
            }

            is ApiResult.Failure -> {
                courseInfoUiState.value = UiState(4, null, null, null, false)
                Handler(Looper.getMainLooper()).postDelayed({ handlerResult(result.error) }, 1L)
            }

            else -> {
                courseInfoUiState.value = UiState(4, null, null, null, false)
                Handler(Looper.getMainLooper()).postDelayed({ handlerResult(result) }, 1L)
            }
        }
    }
}

/** The coroutine block SuperPowerActivity launches on a locked course: loads that course's information. */
class CourseInformationCoroutine(
    private val viewModel: SuperPowerListViewModel,
    private val courseId: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * fetchCourseInformation launches its own coroutine in viewModelScope and returns at once, so
     * invoke finishes before the request does.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchCourseInformation(courseId)
}
