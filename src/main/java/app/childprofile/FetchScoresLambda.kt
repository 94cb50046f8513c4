/*
 * Loads category scores for the child profile view model through its repository. It sets
 * categoryScoreState to loading before the call and clears loading in every branch. When a
 * successful response has status "success" and non-null data, that data replaces scoreListState. A
 * failure, or any other result, instead posts a runnable built from the view model to the main
 * looper with a 1 ms delay.
 */
package app.childprofile

import android.os.Handler
import android.os.Looper
import androidx.activity.ActionRunnable
import app.ui.dispatch.CourseListPostRunnable
import dumo.com.digitalbank.childprofile.viewmodel.ChildProfileViewModel
import ui.base.ApiResult
import ui.base.UiState

class FetchScoresLambda(private val viewModel: ChildProfileViewModel) {

    suspend operator fun invoke() {

        viewModel.categoryScoreState.value = UiState(loading = true)
        when (val result = viewModel.categoryRepository.getCategoryScore(childProfileId = "")) {
            is ApiResult.Success -> {
                val res = result.data
                viewModel.categoryScoreState.value = UiState(loading = false)

                // Any other status, or null data, leaves scoreListState as it was.
                if (res.status == "success") {
                    res.data?.let {
                        viewModel.scoreListState.value = it
                    }
                }
            }
            is ApiResult.Failure -> {
                val err = result.error
                viewModel.categoryScoreState.value = UiState(loading = false)

                Handler(Looper.getMainLooper()).postDelayed(CourseListPostRunnable(
                    viewModel,err,7),1L)


            }
            else -> {
                viewModel.categoryScoreState.value = UiState(loading = false)

                Handler(Looper.getMainLooper()).postDelayed(
                    ActionRunnable(
                        viewModel, 25
                    ),1L)
            }
        }
    }
}
