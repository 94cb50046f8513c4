package rd

import dumo.com.digitalbank.elberel.viewmodel.ElbeRelViewModel
import kotlinx.coroutines.CoroutineScope
import ui.base.ApiResult
import ui.base.UiState
import kotlin.coroutines.Continuation

/** Fetches the information of a locked course for the unlock sheet, posting it to the course-info state. */
class UnlockCourseCoroutine(
    private val viewModel: ElbeRelViewModel,
    private val courseId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel._courseInfoResult
        val result = viewModel.courseRepository.getCourseInformation(courseId)
        state.value = UiState(4, null, null, null, false)
        when (result) {
            is ApiResult.Success -> state.value = UiState(1, result.data, result.data.message, null, false)
            is ApiResult.Failure -> state.value = UiState(error = result.error)
        }
    }
}
