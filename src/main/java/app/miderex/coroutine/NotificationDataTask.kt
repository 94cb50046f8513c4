/*
 * Loads the first notification page from the view model's repository and reports the outcome
 * through the view model's live data. The loading state is set to true before the request and back
 * to false in every branch. After that, the page, or the error and an error popup, is posted to
 * the main looper to run at least 1 ms later.
 */
package app.miderex.coroutine

import android.os.Handler
import android.os.Looper
import dumo.com.digitalbank.miderex.viewmodel.MideRexViewModel
import ui.base.ApiResult
import ui.base.UiState

class NotificationDataTask(
    private val viewModel: MideRexViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Lets an instance serve as a coroutine body that takes a CoroutineScope. The scope is
     * ignored, and all the work happens in execute.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        val viewModel = viewModel

        viewModel.notificationResultLiveData.setValue(
            UiState(4, null, null, null, true)
        )

        // getNotification is called with 1 and 1. Any result that is neither Success nor Failure
        // goes to the else branch, which calls errorPopUp with code 3 and no error object.
        when (val result = viewModel.notificationRepository.getNotification(1, 1)) {

            is ApiResult.Success -> {
                val pageResponse = result.data

                viewModel.notificationResultLiveData.setValue(
                    UiState(4, null, null, null, false)
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.notificationPageLiveData.setValue(pageResponse)
                }, 1)
            }

            is ApiResult.Failure -> {
                val error = result.error

                viewModel.notificationResultLiveData.setValue(
                    UiState(4, null, null, null, false)
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.error.setValue(error)
                    viewModel.errorPopUp(error, 4)
                }, 1)
            }

            else -> {
                viewModel.notificationResultLiveData.setValue(
                    UiState(4, null, null, null, false)
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.errorPopUp(3)
                }, 1)
            }
        }
    }
}
