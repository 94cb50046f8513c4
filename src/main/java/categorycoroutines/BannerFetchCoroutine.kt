package categorycoroutines

import dumo.com.digitalbank.superpowercategories.viewmodel.SuperpowerCategoryListViewModel
import kotlinx.coroutines.CoroutineScope
import ui.base.ApiResult
import ui.base.UiState
import kotlin.coroutines.Continuation

/** Loads the course-dashboard banners shown above the superpower categories. */
class BannerFetchCoroutine(
    private val viewModel: SuperpowerCategoryListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        when (val result = repository.safeApiCall { repository.api.getCourseDashboard() }) {
            is ApiResult.Success -> if (result.data.status == "success") {
                viewModel.mutableBanners.value = ArrayList(result.data.data?.banners ?: emptyList())
            }
            is ApiResult.Failure -> viewModel.mutableCategoryResult.value = UiState(UiState.ERROR, null, "", result.error, false)
        }
    }
}
