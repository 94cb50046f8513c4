package coroutine

import dumo.com.digitalbank.courseslist.viewmodel.CourseListViewModel
import kotlinx.coroutines.CoroutineScope
import ui.base.ApiResult
import ui.base.UiState
import kotlin.coroutines.Continuation

/** A locked course was tapped: loads its information for the unlock popup. */
class UnlockCourseCoroutine(
    private val viewModel: CourseListViewModel,
    private val courseId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.courseInfoResult.value = when (val result = viewModel.courseRepository.getCourseInformation(courseId)) {
            is ApiResult.Success -> UiState(UiState.SUCCESS, result.data, null, null, false)
            is ApiResult.Failure -> UiState(UiState.ERROR, null, "", result.error, false)
        }
    }
}
