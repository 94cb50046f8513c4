package callbacks

import androidx.lifecycle.MutableLiveData
import dumo.com.digitalbank.beans.GeneralResponseBean
import dumo.com.digitalbank.miderex.models.MideRexResponseBean
import dumo.com.digitalbank.miderex.viewmodel.MideRexViewModel
import ui.base.UiState

/**
 * Posts a dashboard answer to the screen once the loading state has been cleared:
 * [kind] 23 the admin-banner dismissal result, 25 the dashboard itself.
 */
class ViewModelUpdateRunnable(private val viewModel: MideRexViewModel, private val value: Any?, private val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            23 -> (viewModel.generalResult as MutableLiveData<UiState<GeneralResponseBean>>).value =
                UiState(UiState.SUCCESS, value as GeneralResponseBean, null, null, false)
            25 -> viewModel.dashboardResultLiveData.value = UiState(UiState.SUCCESS, value as MideRexResponseBean, null, null, false)
        }
    }
}
