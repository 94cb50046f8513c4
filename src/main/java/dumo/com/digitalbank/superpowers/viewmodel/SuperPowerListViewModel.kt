package dumo.com.digitalbank.superpowers.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ErrorBean
import app.repository.CourseRepository
import app.superpowers.coroutine.fetchCompletedCoursesByFilter
import app.superpowers.coroutine.fetchCourseDashboard
import app.superpowers.coroutine.fetchCoursesByFilter
import app.superpowers.coroutine.resumeCoursesFilterCoroutine
import dumo.com.digitalbank.beans.CoreCategoryBean
import dumo.com.digitalbank.beans.CourseBean
import dumo.com.digitalbank.beans.CourseListResponseBean
import dumo.com.digitalbank.superpowers.models.CourseDashboardResponseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.base.ApiResult
import ui.base.UiState

/**
 * Courses ("superpowers") screen: listType 1 lists the courses in progress, 2 the completed ones, otherwise all
 * courses, filtered by a core category and paged; also the dashboard banners and the locked-course info sheet.
 * Several names below are the same state under the name each caller reads it by.
 */
class SuperPowerListViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val repository: CourseRepository
) : ViewModel() {

    @JvmField var listType: Int = savedStateHandle.get<Int>("Type") ?: 0
    @JvmField var coreCategoryId: Int? = null
    @JvmField var currentPage: String = "1"
    @JvmField var isLoadingMore: Boolean = false
    @JvmField var hasMorePages: Boolean = true

    @JvmField val coreCategories = MutableLiveData<ArrayList<CoreCategoryBean>>(
        savedStateHandle.get<ArrayList<CoreCategoryBean>>("CoreCategory") ?: arrayListOf()
    )
    @JvmField val courses = MutableLiveData<ArrayList<CourseBean>>(arrayListOf())
    @JvmField val banners = MutableLiveData<ArrayList<CourseDashboardResponseBean.Data.Banner>>(arrayListOf())
    @JvmField val emptyState = MutableLiveData(false)
    @JvmField val uiState = MutableLiveData<UiState<Any>>()
    @JvmField val dashboardUiState = MutableLiveData<UiState<Any>>()
    @JvmField val courseInfoUiState = MutableLiveData<UiState<Any>>()
    @JvmField val superPowerState = MutableLiveData<UiState<Any>>()
    @JvmField val courseListResult = MutableLiveData<UiState<CourseListResponseBean>>()
    /** 1: in-progress tab, 2: completed tab (drives the binding's tab highlight). */
    @JvmField val tabState = MutableLiveData(listType)
    /** 1: list shown, 2: loading placeholder shown. */
    @JvmField val listState = MutableLiveData(1)

    // the same state under the names the activity, the binding and the coroutines use
    @JvmField val noResult = emptyState
    @JvmField val courseList = courses
    @JvmField val coursesState = uiState
    @JvmField val superPowerListState = uiState
    @JvmField val dashboardState = dashboardUiState
    @JvmField val courseInfoState = courseInfoUiState
    @JvmField val mutableCourseInfoState = courseInfoUiState
    @JvmField val courseInfoResult = courseInfoUiState
    val mState get() = uiState
    val mEmptyData get() = emptyState
    val mSuperPowerCoursesList get() = courses
    val mSuperPowerRepository get() = repository
    val filterId: Int? get() = coreCategoryId
    val viewPowerID: Int? get() = coreCategoryId
    val page: String get() = currentPage
    var isLoading: Boolean
        get() = isLoadingMore
        set(value) { isLoadingMore = value }
    var isWebServiceCalling: Boolean
        get() = isLoadingMore
        set(value) { isLoadingMore = value }
    var hasMore: Boolean
        get() = hasMorePages
        set(value) { hasMorePages = value }
    var mMoreRecord: Boolean
        get() = hasMorePages
        set(value) { hasMorePages = value }

    // the dashboard's answer fills the list with its own courses (and its emptiness): the list this screen shows is
    // loaded once it has come
    private val afterDashboard = Observer<UiState<Any>> {
        if (!it.isLoading) viewModelScope.launch(Dispatchers.Main) { refreshCourses() }
    }

    init {
        dashboardUiState.observeForever(afterDashboard)
        fetchCourseDashboard()
    }

    override fun onCleared() = dashboardUiState.removeObserver(afterDashboard)

    /** Reloads the list from page 1 (after a filter change or on resume). */
    fun refreshCourses() {
        currentPage = "1"
        hasMorePages = true
        emptyState.value = false
        if (dashboardUiState.value?.isLoading != true) loadCourses()
    }

    /** Loads page [currentPage] of the list this screen shows. */
    fun loadCourses() {
        isLoadingMore = true
        when (listType) {
            1 -> viewModelScope.launch { resumeCoursesFilterCoroutine() }
            2, 3 -> fetchCompletedCoursesByFilter()
            else -> fetchCoursesByFilter()
        }
    }

    fun onError(error: ErrorBean) {
        uiState.value = UiState(3, null, null, error, false)
    }

    /** Turns a failed call (an ErrorBean, a failed ApiResult or a response whose status is not success) into an error state. */
    fun handlerResult(result: Any?) {
        when (result) {
            is ErrorBean -> onError(result)
            is ApiResult<*> -> uiState.value = UiState(3, null, null, null, false)
            is CourseListResponseBean -> if (result.status != "success") {
                uiState.value = UiState(3, null, result.message.toString(), null, false)
            }
        }
    }
}
