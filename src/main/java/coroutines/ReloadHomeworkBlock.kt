package coroutines

import app.repository.ResetHomeworkLambda
import dumo.com.digitalbank.homeworkdetail.viewmodel.HomeworkDetailViewModel
import kotlinx.coroutines.CoroutineScope
import ui.base.ApiResult
import ui.base.UiState
import kotlin.coroutines.Continuation

/** "Reload homework": resets the homework's tasks on the server, then loads them again from page 1. */
class ReloadHomeworkBlock(
    private val viewModel: HomeworkDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val homeworkId = viewModel.homework?.id ?: return
        viewModel.actionState.value = UiState(UiState.LOADING, null, null, null, true)
        when (val result = viewModel.repository.execute(ResetHomeworkLambda(viewModel.repository, homeworkId))) {
            is ApiResult.Success -> {
                viewModel.actionState.value = UiState(UiState.SUCCESS, result.data, null, null, false)
                viewModel.page = 1
                viewModel.fetchTasks()
            }
            is ApiResult.Failure -> viewModel.actionState.value = UiState(UiState.ERROR, null, "", result.error, false)
        }
    }
}
