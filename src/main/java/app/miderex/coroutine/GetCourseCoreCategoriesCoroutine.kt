package app.miderex.coroutine

import android.os.Handler
import android.os.Looper
import app.repository.CoreCategoriesContinuation
import dumo.com.digitalbank.miderex.viewmodel.MideRexViewModel
import dumo.com.digitalbank.superpowers.models.CoreCategoryResponseBean
import ui.base.ApiResult

/**
 * Body of the coroutine launched by [MideRexViewModel.getCourseCoreCategories].
 */
internal suspend fun MideRexViewModel.getCourseCoreCategoriesCoroutine() {
    when (val response = mCategoryRepository.safeApiCall(CoreCategoriesContinuation(mCategoryRepository))) {
        is ApiResult.Success -> {
            coreCategories.clear()
            val result: CoreCategoryResponseBean = response.data
            coreCategories.addAll(result.data ?: ArrayList())
        }

        is ApiResult.Failure -> {
            Handler(Looper.getMainLooper()).postDelayed({
                onError(response.error)
            }, 1)
        }

        else -> {}
    }
}
