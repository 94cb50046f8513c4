package viewmodeltasks

import dumo.com.digitalbank.bravivel.viewmodel.BraviVelViewModel
import kotlinx.coroutines.CoroutineScope
import ui.base.ApiResult
import ui.base.UiState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend block launched in the lesson view model's scope when a quiz lesson is answered:
 * sends the chosen answer of task [taskId] and posts the outcome to the view model's submit result.
 * [lessonId] and [position] name the lesson the quiz belongs to.
 */
class SubmitAnswerTask(
    val viewModel: BraviVelViewModel,
    val taskId: Int,
    val answer: String,
    val taskTime: String,
    val lessonId: Int?,
    val position: Int,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { submit() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun submit() {
        viewModel.mutableSubmitTask.value = UiState(4, null, null, null, true)
        val repository = viewModel.homeworkRepository
        when (val result = repository.safeApiCall {
            repository.api.submitTaskAnswerAsync(taskId.toString(), answer, taskTime)
        }) {
            is ApiResult.Success -> viewModel.mutableSubmitTask.value = UiState(1, result.data, null, null, false)
            is ApiResult.Failure -> viewModel.mutableSubmitTask.value = UiState.error(result.error)
            else -> viewModel.mutableSubmitTask.value = UiState.error(false)
        }
    }
}
