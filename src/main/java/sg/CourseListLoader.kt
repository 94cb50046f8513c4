package sg

import dumo.com.digitalbank.skillanalytics.viewmodel.CoreSkillViewModel
import kotlinx.coroutines.CoroutineScope
import ui.base.ApiResult
import ui.base.UiState
import kotlin.coroutines.Continuation

/** Loads the courses of the selected skill category into [CoreSkillViewModel.courseListSource] and courseSource. */
class CourseListLoader(
    private val viewModel: CoreSkillViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.courseListSource
        viewModel.loadingState.value = true
        state.value = UiState(loading = true)
        val result = viewModel.courseRepository.getCoursesByFilter(viewModel.subCategoryId, null, null)
        viewModel.loadingState.value = false
        state.value = UiState(loading = false)
        when (result) {
            is ApiResult.Success -> {
                val response = result.data
                state.value = UiState(1, response, response.message, null, false)
                if (response.status == "success") {
                    viewModel.courseSource.value = response.data ?: ArrayList()
                }
            }
            is ApiResult.Failure -> state.value = UiState(error = result.error)
        }
    }
}
