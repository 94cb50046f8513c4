/*
 * Fetches the course dashboard through the repository's safeApiCall and fills courses and banners
 * from it. It drives dashboardUiState rather than uiState around the request. A non-success status
 * or null data leaves both lists as they were. Failures and other results go to handlerResult on
 * the main looper 1 ms later.
 */
package app.superpowers.coroutine

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import dumo.com.digitalbank.superpowers.viewmodel.SuperPowerListViewModel
import kotlinx.coroutines.launch
import ui.base.ApiResult
import ui.base.UiState

fun SuperPowerListViewModel.fetchCourseDashboard() {
    viewModelScope.launch {
        dashboardUiState.value = UiState(4, null, null, null, true)

        val result = repository.safeApiCall { repository.api.getCourseDashboard() }
        when (result) {
            is ApiResult.Success -> {
                val response = result.value
                dashboardUiState.value = UiState(4, null, null, null, false)
                if (response.status == "success") {
                    response.data?.let {
                        courses.value = it.courses ?: arrayListOf()
                        banners.value = it.banners ?: arrayListOf()
                        // Tests the raw field, so a null courses field also raises emptyState even
                        // though courses was set to an empty list above.
                        if (it.courses.isNullOrEmpty()) {
                            emptyState.value = true
                        }
                    }
                }
            }

            is ApiResult.Failure -> {
                dashboardUiState.value = UiState(4, null, null, null, false)
                Handler(Looper.getMainLooper()).postDelayed({ handlerResult(result.error) }, 1L)
            }

            else -> {
                dashboardUiState.value = UiState(4, null, null, null, false)
                Handler(Looper.getMainLooper()).postDelayed({ handlerResult(result) }, 1L)
            }
        }
    }
}
