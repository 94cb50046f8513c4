/*
 * Loads the admin popup data from the dashboard repository and publishes it on
 * adminPopupResultLiveData. The wrapper only forwards invoke to the extension. The LiveData is set
 * with a true final flag before the request and reset with false in every outcome. A result is
 * then posted 1 ms later: the bean on success, an error otherwise.
 */
package app.miderex.coroutine

import android.os.Handler
import android.os.Looper
import app.repository.AdminPopupContinuation
import dumo.com.digitalbank.beans.AdminPopupResponseBean
import dumo.com.digitalbank.miderex.viewmodel.MideRexViewModel
import ui.base.ApiResult
import ui.base.UiState

/** The coroutine block MideRexFragment launches to load the admin popup. */
class GetAdminDashboardCoroutine(
    private val viewModel: MideRexViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.getAdminDashboardCoroutine()
}

/**
 * Body of the coroutine launched by [MideRexViewModel.getAdinDashboard].
 */
internal suspend fun MideRexViewModel.getAdminDashboardCoroutine() {
    adminPopupResultLiveData.value = UiState(4, null, null, null, true)
    // Here a request object is passed to safeApiCall directly, rather than a block that invokes a
    // lambda as in the other bot calls.
    when (val response = dashboardRepository.safeApiCall(
        AdminPopupContinuation(
            dashboardRepository
        )
    )) {
        is ApiResult.Success -> {
            val result: AdminPopupResponseBean = response.data
            adminPopupResultLiveData.value = UiState(4, null, null, null, false)
            Handler(Looper.getMainLooper()).postDelayed({
                adminPopupResultLiveData.postValue(UiState.loading(result, false))
            }, 1)
        }

        is ApiResult.Failure -> {
            adminPopupResultLiveData.value = UiState(4, null, null, null, false)
            Handler(Looper.getMainLooper()).postDelayed({
                // Failures from the request are shown as a popup; the fallback branch posts a
                // non-popup error instead.
                adminPopupResultLiveData.postValue(UiState.error(response.error, isPopup = true))
            }, 1)
        }

        else -> {
            adminPopupResultLiveData.value = UiState(4, null, null, null, false)
            Handler(Looper.getMainLooper()).postDelayed({
                adminPopupResultLiveData.postValue(UiState.error(false, isPopup = false))
            }, 1)
        }
    }
}
