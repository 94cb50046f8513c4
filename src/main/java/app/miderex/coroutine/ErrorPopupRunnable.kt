package app.miderex.coroutine

import androidx.lifecycle.MutableLiveData
import app.api.ErrorBean
import dumo.com.digitalbank.miderex.viewmodel.MideRexViewModel
import ui.base.UiState

/**
 * Posts a failed request's error to the screen as a popup error:
 * mode 0 the admin-banner request (generalResult), mode 2 the dashboard request (dashboardResult).
 */
class ErrorPopupRunnable(
    private val viewModel: MideRexViewModel,
    private val error: ErrorBean,
    private val mode: Int
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (mode) {
            0 -> (viewModel.generalResult as MutableLiveData<UiState<*>>).value = UiState.error<Any>(error, true)
            else -> viewModel.dashboardResultLiveData.value = UiState.error(error, true)
        }
    }
}
