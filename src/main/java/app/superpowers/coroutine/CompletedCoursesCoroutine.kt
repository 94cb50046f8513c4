/*
 * Loads one page of completed courses for the view model's current filter and merges it into
 * courses: page 1 replaces the list, later pages append to it. uiState is set to state 4 with true
 * before the request and with false after it. hasMore is taken from the response meta, and
 * emptyState is raised when the first page has nothing. Failures and other results go to
 * handlerResult on the main looper after a 1 ms delay.
 */
package app.superpowers.coroutine

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import dumo.com.digitalbank.superpowers.viewmodel.SuperPowerListViewModel
import kotlinx.coroutines.launch
import ui.base.ApiResult
import ui.base.UiState

fun SuperPowerListViewModel.fetchCompletedCoursesByFilter() {
    viewModelScope.launch {
        uiState.value = UiState(4, null, null, null, true)

        // A filterId of -1 is sent as null, and the page size is fixed at "20".
        val result = repository.getCompletedCourseByFilter(
            if (filterId == -1) null else filterId,
            "20",
            page
        )
        when (result) {
            is ApiResult.Success -> {
                isLoading = false
                val response = result.value
                uiState.value = UiState(4, null, null, null, false)
                if (response.status == "success") {
                    val data = response.data ?: arrayListOf()
                    hasMore = response.meta?.moreRecord ?: false
                    // For example, page 1 with no items raises emptyState and sets courses to the
                    // empty list, while page 3 adds its items to the current list.
                    if (page.toInt() == 1) {
                        if (data.isEmpty()) emptyState.postValue(true)
                        courses.value = data
                    } else {
                        // Falls back to a new list when none has been loaded yet.
                        val current = courses.value ?: arrayListOf()
                        current.addAll(data)
                        courses.value = current
                    }
                } else {
                    // With a non-success status, only the first page raises emptyState; the
                    // message is put into uiState as state 3.
                    if (page.toInt() == 1) emptyState.postValue(true)
                    uiState.value = UiState(3, null, response.message.toString(), null, false)
                }
            }

            is ApiResult.Failure -> {
                isLoading = false
                // A failure raises emptyState whatever the page.
                emptyState.postValue(true)
                uiState.value = UiState(4, null, null, null, false)
                Handler(Looper.getMainLooper()).postDelayed({ handlerResult(result.error) }, 1L)
            }

            else -> {
                isLoading = false
                uiState.value = UiState(4, null, null, null, false)
                Handler(Looper.getMainLooper()).postDelayed({ handlerResult(result) }, 1L)
            }
        }
    }
}
