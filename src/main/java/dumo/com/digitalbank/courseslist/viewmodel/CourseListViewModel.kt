/*
 * Loads a paged course list from CourseRepository and exposes it, plus loading and empty flags,
 * through LiveData. Construction reads the core categories from SavedStateHandle, resets paging
 * and starts the first fetch with no category filter. Each fetch raises a loading UiState, awaits
 * the repository, then either replaces or appends to courses depending on page. Every outcome then
 * posts a runnable to the main looper with an outcome code and the response or error. Callers move
 * pages by changing page before fetching again.
 */
package dumo.com.digitalbank.courseslist.viewmodel

import android.os.Handler
import android.os.Looper

import androidx.activity.ActionRunnable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dumo.com.digitalbank.beans.CoreCategoryBean
import dumo.com.digitalbank.beans.CourseBean
import dumo.com.digitalbank.beans.CourseInfoResponseBean
import dumo.com.digitalbank.beans.CourseListResponseBean

import ui.base.ApiResult
import ui.base.UiState

import app.repository.CourseRepository

import kotlinx.coroutines.launch


import app.ui.dispatch.CourseListPostRunnable

class CourseListViewModel(
    savedStateHandle: SavedStateHandle,
    val courseRepository:
    CourseRepository
) : ViewModel() {

    /**
     * Raw mutable state, exposed to Java as a field; observers should use
     * courseListResultLiveData.
     */
    @JvmField
    val courseListResult = MutableLiveData<UiState<CourseListResponseBean>>()
    val courseListResultLiveData: LiveData<UiState<CourseListResponseBean>> get() = courseListResult

    @JvmField
    val courseInfoResult = MutableLiveData<UiState<CourseInfoResponseBean>>()
    val courseInfoResultLiveData: LiveData<UiState<CourseInfoResponseBean>> get() = courseInfoResult

    /**
     * Set only when page 1 is loaded, so a later empty page leaves the flag unchanged.
     */
    var emptyState = MutableLiveData(false)
    var emptyStateLiveData: LiveData<Boolean> = emptyState

    @JvmField
    var courses = MutableLiveData(ArrayList<CourseBean>())

    /**
     * Filled once in init from SavedStateHandle and never read by the code here.
     */
    var coreCategories = ArrayList<CoreCategoryBean>()
    @JvmField
    var hasMoreRecords = false
    @JvmField
    var page = "1"
    @JvmField
    var isLoading = false

    init {
        val coreCategory = savedStateHandle.get<ArrayList<CoreCategoryBean>>(
            "CoreCategories"
        )

        coreCategories.clear()
        // A missing "CoreCategories" entry yields an empty list instead of null.
        coreCategories.addAll(coreCategory ?: ArrayList())

        resetPaging()

        fetchPopularCourseFromCategory(null)
    }

    fun resetPaging() {
        page = "1"
        // setValue must run on the main thread, so resetPaging is only safe to call from it.
        courseListResult.value = UiState(5, null, null, null, false)
        // postValue applies later on the main thread, unlike the immediate setValue calls in the
        // fetch.
        courses.postValue(ArrayList())
    }


    fun fetchPopularCourseFromCategory(
        categoryId: Int?
    ) {
        viewModelScope.launch {
            courseListResult.value = UiState(4, null, null, null, true)
            val response =
                courseRepository.getCoursesByFilter(
                    categoryId, "20", page
                )
            // Every branch, success, failure or other, ends by clearing the loading UiState.
            when (response) {
                is ApiResult.Success -> {
                    isLoading = false
                    val data = response.data
                    courseListResult.value = UiState(4, null, null, null, false)

                    // For any status other than "success", courses and hasMoreRecords stay as they
                    // were, but the runnable below is still posted.
                    if (data.status == "success") {
                        val list = data.data ?: ArrayList()
                        // A missing meta or moreRecord counts as no more records.
                        hasMoreRecords = data.meta?.moreRecord ?: false
                        if (page.toInt() == 1) {
                            emptyState.postValue(list.isEmpty())
                            courses.value = list

                        } else {
                            // Appends in place: with 20 courses held and 20 returned for page "2",
                            // courses becomes 40. Reassigning the same list makes observers fire.
                            val oldList = courses.value ?: ArrayList()
                            oldList.addAll(list)
                            courses.value = oldList

                        }
                    }

                    // The 1 ms delay runs the runnable on a later main-loop pass, after the
                    // LiveData updates above.
                    Handler(Looper.getMainLooper()).postDelayed(
                        CourseListPostRunnable(this@CourseListViewModel, data, 11), 1L
                    )
                }

                is ApiResult.Failure -> {
                    isLoading = false
                    val retrofitError = response.error
                    courseListResult.value = UiState(4, null, null, null, false)
                    Handler(Looper.getMainLooper()).postDelayed(
                        CourseListPostRunnable(this@CourseListViewModel, retrofitError, 10), 1L
                    )
                }

                else -> {
                    isLoading = false
                    courseListResult.value = UiState(4, null, null, null, false)
                    Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(this@CourseListViewModel, 14), 1L)
                }
            }
        }
    }
}
