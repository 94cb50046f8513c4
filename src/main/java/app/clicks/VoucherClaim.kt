@file:JvmName("VoucherClaim")

package app.clicks

import androidx.lifecycle.viewModelScope
import dumo.com.digitalbank.dorlaza.viewmodel.DorlaZaViewModel
import kotlinx.coroutines.launch
import ui.base.ApiResult
import ui.base.UiState

/** Sends the voucher code the child typed; the result (or error) goes to the screen's result LiveData. */
fun claimVoucher(viewModel: DorlaZaViewModel, code: String) {
    viewModel.viewModelScope.launch {
        viewModel.dorlaZaResult.value = UiState(UiState.LOADING, null, null, null, true)
        val result = viewModel.repository.safeApiCall { viewModel.repository.api.processPaymentCode(code) }
        viewModel.dorlaZaResult.value = UiState(UiState.LOADING, null, null, null, false)
        viewModel.dorlaZaResult.value = when (result) {
            is ApiResult.Success -> UiState(UiState.SUCCESS, result.data, result.data.message, null, false)
            is ApiResult.Failure -> UiState.error(result.error, true)
        }
    }
}
