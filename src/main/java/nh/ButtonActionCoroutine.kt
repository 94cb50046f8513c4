package nh

import dumo.com.digitalbank.bravivel.viewmodel.BraviVelViewModel
import kotlinx.coroutines.CoroutineScope
import ui.base.ApiResult
import ui.base.UiState
import kotlin.coroutines.Continuation

/** The action button (type 2) of a lesson: asks the server to load the lesson's task; a success goes to generalResponse (on to the homework), the rest to actionResponse. */
class ButtonActionCoroutine(private val viewModel: BraviVelViewModel, private val lessonId: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val repository = vm.courseRepository
        vm.mutableActionResponse.value = UiState(4, null, null, null, true)
        when (val result = repository.safeApiCall { repository.api.loadLessonTask(lessonId.toString()) }) {
            is ApiResult.Success -> vm.mutableGeneralResponse.value = UiState(1, result.data, null, null, false)
            is ApiResult.Failure -> vm.mutableActionResponse.value = UiState(3, null, null, result.error, false)
        }
    }
}
