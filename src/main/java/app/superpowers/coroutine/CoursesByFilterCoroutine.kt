/*
 * Loads the first page of courses for filterId, 20 per page, replacing courses outright and
 * raising emptyState when the result is empty. uiState is set to state 4 with true before the
 * request and with false after it. Unlike the completed-courses fetch, filterId is passed
 * unchanged, with no -1 mapping, and there is no paging or hasMore.
 */
package app.superpowers.coroutine

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import dumo.com.digitalbank.superpowers.viewmodel.SuperPowerListViewModel
import kotlinx.coroutines.launch
import ui.base.ApiResult
import ui.base.UiState

fun SuperPowerListViewModel.fetchCoursesByFilter() {
    viewModelScope.launch {
        uiState.value = UiState(4, null, null, null, true)
        val result = repository.getCoursesByFilter(
            filterId,
            "20",
            "1"
        )
        when (result) {
            is ApiResult.Success -> {
                val response = result.value
                uiState.value = UiState(4, null, null, null, false)
                if (response.status == "success") {
                    val data = response.data ?: arrayListOf()
                    courses.value = data
                    if (data.isEmpty()) emptyState.value = true
                }
                // handlerResult receives the response on success too, 1 ms later on the main
                // looper.
                Handler(Looper.getMainLooper()).postDelayed({ handlerResult(response) }, 1L)
            }

            is ApiResult.Failure -> {
                uiState.value = UiState(4, null, null, null, false)
                Handler(Looper.getMainLooper()).postDelayed({ handlerResult(result.error) }, 1L)
            }

            else -> {
                uiState.value = UiState(4, null, null, null, false)
                Handler(Looper.getMainLooper()).postDelayed({ handlerResult(result) }, 1L)
            }
        }
    }
}
