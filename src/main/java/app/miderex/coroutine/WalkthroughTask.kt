/*
 * Fetches walkthrough content for the logged-in user and hands it to the view model. A loading
 * flag is raised before the request and dropped in every branch, and the follow-up work is posted
 * to the main looper 1 ms later. On success, fetchAvatarCharacter runs before the walkthrough URLs
 * are published. On failure, the error is stored and popup code 2 is shown. Any other result shows
 * popup code 2 with no error.
 */
package app.miderex.coroutine

import android.os.Handler
import android.os.Looper
import dumo.com.digitalbank.beans.LoginDataBean
import dumo.com.digitalbank.miderex.viewmodel.MideRexViewModel
import ui.base.ApiResult
import ui.base.UiState

class WalkthroughTask(
    private val viewModel: MideRexViewModel,
    private val loginData: LoginDataBean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        viewModel.walkthroughResultLiveData.setValue(
            UiState(4, null, null, null, true)
        )

        val loginType = ""
        // A null userName is sent to getWalkthrough as an empty string, so the request still goes
        // ahead.
        val userName: String = loginData.userName ?: ""

        val result = viewModel.commonRepository.getWalkthrough(loginType, userName)
        when (result) {

            is ApiResult.Success -> {
                val walkthroughBean = result.data

                viewModel.walkthroughResultLiveData.setValue(
                    UiState(4, null, null, null, false)
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.fetchAvatarCharacter()
                    // walkthroughUrls is read through a null-safe call, so a response without data
                    // publishes null to the list.
                    viewModel.walkthroughListLiveData.setValue(walkthroughBean.data?.walkthroughUrls)
                }, 1)
            }

            is ApiResult.Failure -> {
                val error = result.error

                viewModel.walkthroughResultLiveData.setValue(
                    UiState(4, null, null, null, false)
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.error.setValue(error)
                    viewModel.errorPopUp(error, 2)
                }, 1)
            }

            else -> {
                viewModel.walkthroughResultLiveData.setValue(
                    UiState(4, null, null, null, false)
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.errorPopUp(2)
                }, 1)
            }
        }
    }
}
