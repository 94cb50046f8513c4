package app.courses

import dumo.com.digitalbank.elberel.viewmodel.ElbeRelViewModel
import kotlinx.coroutines.CoroutineScope
import ui.base.ApiResult
import ui.base.UiState
import kotlin.coroutines.Continuation

/** Loads the first page of the category's courses (with the loading state shown) and replaces the list. */
class LoadCoursesTask(
    private val viewModel: ElbeRelViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val repository = vm.courseRepository
        vm._courseListResult.value = UiState(UiState.LOADING, null, null, null, true)
        val result = repository.safeApiCall {
            repository.api.getCoursesByCategory(vm.coreCategoryId, vm.categoryId, "20", vm.currentPage)
        }
        vm._courseListResult.value = UiState(UiState.LOADING, null, null, null, false)
        vm.hasMorePages = false
        when (result) {
            is ApiResult.Success -> {
                val response = result.data
                vm._courseListResult.value = UiState(UiState.SUCCESS, response, response.message, null, false)
                if (response.status == "success") {
                    vm.isLoadingMore = response.meta?.moreRecord ?: false
                    vm._courses.value = response.data ?: ArrayList()
                    vm._loading.value = vm._courses.value.isNullOrEmpty()
                } else {
                    vm.isLoadingMore = false
                }
            }
            is ApiResult.Failure -> vm._courseListResult.value = UiState(error = result.error)
        }
    }
}
