package categorycoroutines

import dumo.com.digitalbank.superpowercategories.viewmodel.SuperpowerCategoryListViewModel
import kotlinx.coroutines.CoroutineScope
import ui.base.ApiResult
import ui.base.UiState
import kotlin.coroutines.Continuation

/** Loads the categories of the selected core category and publishes them with the request state. */
class CategoryFetchCoroutine(
    private val viewModel: SuperpowerCategoryListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val result = repository.safeApiCall { repository.api.getCategoriesByCoreCategory(viewModel.coreCategoryId.toString()) }
        viewModel.mutableLoading.value = false
        when (result) {
            is ApiResult.Success -> {
                val response = result.data
                if (response.status == "success") {
                    viewModel.mutableCategories.value = response.data ?: arrayListOf()
                }
                viewModel.mutableCategoryResult.value = UiState(UiState.SUCCESS, response, null, null, false)
            }
            is ApiResult.Failure -> viewModel.mutableCategoryResult.value = UiState(UiState.ERROR, null, "", result.error, false)
        }
    }
}
