package rd

import dumo.com.digitalbank.elberel.viewmodel.ElbeRelViewModel
import kotlinx.coroutines.CoroutineScope
import ui.base.ApiResult
import ui.base.UiState
import kotlin.coroutines.Continuation

/** Loads page [ElbeRelViewModel.currentPage] of the category's courses and appends it to the list. */
class LoadMoreCoursesCoroutine(
    private val viewModel: ElbeRelViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val repository = vm.courseRepository
        val result = repository.safeApiCall {
            repository.api.getCoursesByCategory(vm.coreCategoryId, vm.categoryId, "20", vm.currentPage)
        }
        // hasMorePages guards against a second request while this one runs
        vm.hasMorePages = false
        when (result) {
            is ApiResult.Success -> {
                val response = result.data
                vm._courseListResult.value = UiState(1, response, response.message, null, false)
                if (response.status == "success") {
                    vm.isLoadingMore = response.meta?.moreRecord ?: false
                    val courses = vm._courses.value ?: ArrayList()
                    courses.addAll(response.data ?: ArrayList())
                    vm._courses.value = courses
                } else {
                    vm.isLoadingMore = false
                }
            }
            is ApiResult.Failure -> vm._courseListResult.value = UiState(error = result.error)
        }
    }
}
