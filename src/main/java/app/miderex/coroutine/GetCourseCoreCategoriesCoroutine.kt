/*
 * Loads the core course categories into the view model's coreCategories collection. The wrapper
 * forwards invoke to the extension. No loading or reset state is set around this request, unlike
 * the other MideRex loaders.
 */
package app.miderex.coroutine

import android.os.Handler
import android.os.Looper
import app.repository.CoreCategoriesContinuation
import dumo.com.digitalbank.miderex.viewmodel.MideRexViewModel
import dumo.com.digitalbank.superpowers.models.CoreCategoryResponseBean
import ui.base.ApiResult

/** The coroutine block MideRexFragment launches to load the core categories. */
class GetCourseCoreCategoriesCoroutine(
    private val viewModel: MideRexViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.getCourseCoreCategoriesCoroutine()
}

/**
 * Body of the coroutine launched by [MideRexViewModel.getCourseCoreCategories].
 */
internal suspend fun MideRexViewModel.getCourseCoreCategoriesCoroutine() {
    when (val response = categoryRepository.safeApiCall(CoreCategoriesContinuation(categoryRepository))) {
        is ApiResult.Success -> {
            // The collection is cleared before refilling, so a success with null data leaves it
            // empty instead of keeping the old entries.
            coreCategories.clear()
            val result: CoreCategoryResponseBean = response.data
            coreCategories.addAll(result.data ?: ArrayList())
        }

        is ApiResult.Failure -> {
            // Failures go to onError on the main looper; any other result leaves coreCategories
            // untouched.
            Handler(Looper.getMainLooper()).postDelayed({
                onError(response.error)
            }, 1)
        }

        else -> {}
    }
}
