package sg

import dumo.com.digitalbank.skillanalytics.viewmodel.CoreSkillViewModel
import kotlinx.coroutines.CoroutineScope
import ui.base.ApiResult
import ui.base.UiState
import kotlin.coroutines.Continuation

/** Loads the scores of the selected skill category into [CoreSkillViewModel.categoryScoreSource] and scoreBeanSource. */
class CategoryScoreLoader(
    private val viewModel: CoreSkillViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.categoryScoreSource
        state.value = UiState(loading = true)
        val result = viewModel.categoryRepository.getCategoryScore(childProfileId = viewModel.subCategoryId?.toString() ?: "")
        state.value = UiState(loading = false)
        when (result) {
            is ApiResult.Success -> {
                val response = result.data
                state.value = UiState(1, response, response.message, null, false)
                if (response.status == "success") {
                    viewModel.scoreBeanSource.value = response.data ?: ArrayList()
                }
            }
            is ApiResult.Failure -> state.value = UiState(error = result.error)
        }
    }
}
