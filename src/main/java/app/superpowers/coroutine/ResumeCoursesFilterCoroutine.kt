/*
 * Loads one page of resume courses, optionally filtered by power, and merges it into the course
 * list state. The request takes viewPowerID, a page size of "20" and currentPage from the view
 * model. Every outcome clears isWebServiceCalling and resets mState.
 */
package app.superpowers.coroutine

import android.os.Handler
import android.os.Looper
import app.repository.FetchResumeCoursesRequest
import dumo.com.digitalbank.beans.CourseListResponseBean
import dumo.com.digitalbank.superpowers.viewmodel.SuperPowerListViewModel
import ui.base.ApiResult
import ui.base.UiState

/**
 * Body of the coroutine launched by [SuperPowerListViewModel.fetchResumeCoursesByFilter].
 */
internal suspend fun SuperPowerListViewModel.resumeCoursesFilterCoroutine() {
    mState.value = UiState(4, null, null, null, true)

    when (val response = mSuperPowerRepository.safeApiCall(
        FetchResumeCoursesRequest(
            mSuperPowerRepository,
            // -1 means no power filter
            if (viewPowerID == -1) null else viewPowerID,
            "20",
            currentPage
        )
    )) {
        is ApiResult.Success -> {
            isWebServiceCalling = false
            val result: CourseListResponseBean = response.data
            mState.value = UiState(4, null, null, null, false)
            if (result.status == "success") {
                val data = result.data ?: ArrayList()
                // mMoreRecord defaults to false when meta is absent.
                mMoreRecord = result.meta?.moreRecord ?: false
                // Page 1 replaces the list and later pages append: for example, 20 items already
                // held plus 5 from page 2 gives 25. The same list object is reassigned after
                // addAll so that value is set again.
                if (currentPage.toInt() == 1) {
                    if (data.isEmpty()) {
                        mEmptyData.postValue(true)
                    }
                    mSuperPowerCoursesList.value = data
                } else {
                    val list = mSuperPowerCoursesList.value ?: ArrayList()
                    list.addAll(data)
                    mSuperPowerCoursesList.value = list
                }
            } else {
                if (currentPage.toInt() == 1) {
                    mEmptyData.postValue(true)
                }
                // message.toString() turns a null message into the text "null".
                mState.value = UiState(3, null, result.message.toString(), null, false)
            }
        }

        is ApiResult.Failure -> {
            isWebServiceCalling = false
            // On a failed request the empty flag is posted whatever the page number.
            mEmptyData.postValue(true)
            mState.value = UiState(4, null, null, null, false)
            Handler(Looper.getMainLooper()).postDelayed({
                onError(response.error)
            }, 1)
        }

        else -> {
            isWebServiceCalling = false
            mState.value = UiState(4, null, null, null, false)
            Handler(Looper.getMainLooper()).postDelayed({
                mState.postValue(UiState.error(false))
            }, 1)
        }
    }
}
