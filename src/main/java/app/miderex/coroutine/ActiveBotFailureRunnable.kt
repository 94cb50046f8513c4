package app.miderex.coroutine

import androidx.lifecycle.MutableLiveData
import dumo.com.digitalbank.miderex.viewmodel.MideRexViewModel
import ui.base.UiState

/**
 * Posts a request that ended with no response (no connection) as a network error:
 * mode 0 the admin-banner request (generalResult), mode 2 the dashboard request (dashboardResult).
 */
class ActiveBotFailureRunnable(
    private val viewModel: MideRexViewModel,
    private val mode: Int
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (mode) {
            0 -> (viewModel.generalResult as MutableLiveData<UiState<*>>).value = UiState.error<Any>(false)
            else -> viewModel.dashboardResultLiveData.value = UiState.error(false)
        }
    }
}
