/*
 * Loads one course's information by id and publishes it on courseInfoResultLiveData. The wrapper
 * class only forwards invoke to the extension, discarding its scope and completion argument. Each
 * outcome first sets the LiveData to the same reset state and then posts the real result 1 ms
 * later on the main looper, so observers receive two separate updates.
 */
package app.miderex.coroutine

import android.os.Handler
import android.os.Looper
import dumo.com.digitalbank.beans.CourseInfoResponseBean
import dumo.com.digitalbank.miderex.viewmodel.MideRexViewModel
import ui.base.ApiResult
import ui.base.UiState

/** The coroutine block MideRexFragment launches to load one course's information. */
class FetchCourseInformationCoroutine(
    private val viewModel: MideRexViewModel,
    private val courseID: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchCourseInformationCoroutine(courseID)
}

/**
 * Body of the coroutine launched by [MideRexViewModel.fetchCourseInformation].
 */
internal suspend fun MideRexViewModel.fetchCourseInformationCoroutine(courseID: Int) {
    // getCourseInformation is called directly, without the safeApiCall wrapper that the other
    // coroutines here use.
    when (val response = courseRepository.getCourseInformation(courseID)) {
        is ApiResult.Success -> {
            val result: CourseInfoResponseBean = response.data
            courseInfoResultLiveData.value = UiState(4, null, null, null, false)
            Handler(Looper.getMainLooper()).postDelayed({
                // A successful result is carried by UiState.loading with the bean as its payload,
                // not by a plain success state.
                courseInfoResultLiveData.postValue(UiState.loading(result, false))
            }, 1)
        }

        is ApiResult.Failure -> {
            courseInfoResultLiveData.value = UiState(4, null, null, null, false)
            Handler(Looper.getMainLooper()).postDelayed({
                courseInfoResultLiveData.postValue(UiState.error(response.error))
            }, 1)
        }

        else -> {
            courseInfoResultLiveData.value = UiState(4, null, null, null, false)
            Handler(Looper.getMainLooper()).postDelayed({
                courseInfoResultLiveData.postValue(UiState.error(false))
            }, 1)
        }
    }
}
