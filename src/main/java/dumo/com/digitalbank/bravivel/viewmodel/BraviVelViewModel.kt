/*
 * Backs a course's lesson pager. At construction it resets its state and fetches course
 * information for the courseId read from SavedStateHandle, retrying until the repository returns a
 * result. When the status is "success" and the loader is shown, it stores the course, publishes
 * its versions and, if no lessons are loaded yet, starts loading the first page. The lesson rules
 * all read mutableLessons: an uncompleted type 2 lesson blocks the pager, and leaving an
 * unfinished type 1 lesson flags it completed and reports its watched seconds through
 * courseRepository. Each LiveData pair exposes its mutable state read-only to observers.
 */
package dumo.com.digitalbank.bravivel.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.CourseRepository
import app.repository.HomeworkRepository
import dumo.com.digitalbank.beans.CourseBean
import dumo.com.digitalbank.beans.CourseInfoResponseBean
import dumo.com.digitalbank.beans.GeneralResponseBean
import dumo.com.digitalbank.taskdetail.models.SubmitTaskResponse
import dumo.com.digitalbank.bravivel.models.BraviVelListResponse
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Timer
import ui.base.ApiResult
import ui.base.UiState

class BraviVelViewModel(savedStateHandle: SavedStateHandle, val courseRepository: CourseRepository, val homeworkRepository: HomeworkRepository) :ViewModel() {
    private var pageCount = 0
    @JvmField val mutableLessonResponse = MutableLiveData<UiState<BraviVelListResponse>>()
    @JvmField val lessonResponse: LiveData<UiState<BraviVelListResponse>> = mutableLessonResponse
    @JvmField var isRefreshing = false
    @JvmField var hasPendingLoad = false
    /**
     * Falls back to -1 when the saved state has no "CourseId"; the value is passed unchanged to
     * getCourseInformation.
     */
    @JvmField var courseId = savedStateHandle.get<Int>("CourseId") ?: -1
    var course: CourseBean? = null
    /** The open course, under the name the lesson screen's runnables read. */
    val courseBean: CourseBean? get() = course
    @JvmField var currentVersion = "1"
    private var timer: Timer? = null
    @JvmField var selectedLessonIndex = -1

    private val mutableCourseInfo = MutableLiveData<UiState<CourseInfoResponseBean?>>()
    @JvmField val courseInfo: LiveData<UiState<CourseInfoResponseBean?>> = mutableCourseInfo

    @JvmField val mutableGeneralResponse = MutableLiveData<UiState<GeneralResponseBean>>()
    @JvmField val generalResponse: LiveData<UiState<GeneralResponseBean>> = mutableGeneralResponse
    @JvmField val courseVersions: LiveData<ArrayList<CourseBean.Versions>> = MutableLiveData()

    private val mutableMessage = MutableLiveData<String>("")
    val message: LiveData<String> get() = mutableMessage

    @JvmField val mutableSubmitTask = MutableLiveData<UiState<SubmitTaskResponse?>>()
    @JvmField val submitTaskResult: LiveData<UiState<SubmitTaskResponse?>> = mutableSubmitTask

    @JvmField val mutableActionResponse = MutableLiveData<UiState<GeneralResponseBean>>()
    @JvmField val actionResponse: LiveData<UiState<GeneralResponseBean>> = mutableActionResponse

    @JvmField val mutableLessons = MutableLiveData<ArrayList<BraviVelListResponse.VideoLessons>>(ArrayList())
    @JvmField val lessons: LiveData<ArrayList<BraviVelListResponse.VideoLessons>> = mutableLessons
    fun getLessons(): LiveData<ArrayList<BraviVelListResponse.VideoLessons>> = lessons

    val mutableLoading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean>
        get() = mutableLoading

    companion object {
        @JvmStatic
        fun updateLessonProgress(braviVelViewModel: BraviVelViewModel,
            courseId: Int,
            braviVelId: Int
        ) {
            // Runs in the view model's scope, so the request is cancelled with it; the safeApiCall
            // result is discarded, so observers hear nothing about this update.
            braviVelViewModel.viewModelScope.launch {
                val repository = braviVelViewModel.courseRepository
                // Sends the constant "1" with the seconds from watchedSeconds, computed when the
                // request is built, not when the lesson was left.
                repository.safeApiCall { repository.api.updateLessonProgress(braviVelId.toString(), "1", braviVelViewModel.watchedSeconds(braviVelId)) }
            }
        }
    }

    /**
     * Init runs after every property initializer above, so the LiveData objects that resetState
     * writes already exist.
     */
    init {
        resetState()
    }

    /**
     * With showLoader false, the loading and success states are skipped and loadCourseVersions is
     * not called, so only course is refreshed; the failure states are still published.
     */
    fun fetchCourseInformation(showLoader: Boolean) {
        if (showLoader){
            mutableCourseInfo.value =UiState(5, null, null, null, false)
        }
        viewModelScope.launch {
            when (val result = courseRepository.getCourseInformation(courseId)) {
                is ApiResult.Success -> {
                    if (showLoader){
                        mutableCourseInfo.value =UiState(4, null, null, null, false)
                    }
                    // Any other status publishes nothing after state 4, and course keeps its old
                    // value.
                    if (result.value.status == "success"){
                        course = result.value.data
                        if (showLoader){
                            mutableCourseInfo.value =UiState(1, result.data, null, null, false)
                            loadCourseVersions()
                        }
                    }


                }

                is ApiResult.Failure -> {
                    // Posts the retry to the main looper after 1 ms instead of calling it here.
                    // Retries always show the loader, and they repeat for as long as the call
                    // fails.
                    mutableCourseInfo.value =UiState(4, null, null, null, false)
                    Handler(Looper.getMainLooper()).postDelayed({
                        fetchCourseInformation(true)
                    }, 1)
                }

                else -> {
                    mutableCourseInfo.value =UiState(4, null, null, null, false)
                    Handler(Looper.getMainLooper()).postDelayed({
                        fetchCourseInformation(true)
                    }, 1)
                }
            }
        }
    }

    private fun loadCourseVersions() {
        // Versions fall back to an empty list when course or its versions are null. Lessons load
        // only when the list is null or empty, so repeated successful fetches do not reload them.
        viewModelScope.launch {
            (courseVersions as MutableLiveData).value = course?.versions ?: ArrayList()
            // the first page of the course's lessons; the pager loads the next ones as it reaches the last
            if (mutableLessons.value.isNullOrEmpty()) nh.PageChangeCoroutine(this@BraviVelViewModel, null).invoke(this)
        }
    }

    /**
     * Lessons and loading are cleared with postValue, which applies later on the main thread,
     * while the lesson state is set at once. The fetch is started last.
     */
    private fun resetState() {
        currentVersion = "1"
        mutableLessonResponse.value =UiState(5, null, null, null, false)
        mutableLessons.postValue(ArrayList())
        mutableLoading.postValue(false)
        selectedLessonIndex = 1
        fetchCourseInformation(true)
    }

    /**
     * A position past the end of the list, or an empty list, gives false.
     */
    fun isSpecialLesson(position: Int): Boolean {
        var specialLesson = false
        val lessonsArray = mutableLessons.value ?: ArrayList()
        if (lessonsArray.isNotEmpty() && lessonsArray.size > position) {
            val lesson = lessonsArray[position]
            if (lesson.type == 2) {
                specialLesson = true
            }
        }
        return specialLesson
    }

    /** The pager may be swiped on from the lesson at position only when it can be opened. */
    fun isPageUnlocked(position: Int): Boolean = canOpenLesson(position)

    /** The pager left the video lesson at [position] for the next one: it was watched, the backend records it as completed. */
    fun completeLesson(position: Int) {
        // A position with no lesson leaves everything unchanged.
        val lesson = mutableLessons.value?.getOrNull(position) ?: return
        // The flag is set before reporting, so paging back and forth over the same lesson reports
        // it only once.
        if (lesson.type != 1 || lesson.isCompleted) return
        lesson.isCompleted = true
        // A lesson with a null id stays flagged completed but is never reported.
        updateLessonProgress(this, courseId, lesson.id ?: return)
    }

    /** Seconds since the lesson's video started (0 when it never did). */
    fun watchedSeconds(lessonId: Int): String {
        // The result is whole seconds, truncated: a video that started 95 500 ms ago gives "95".
        // An unknown id or a start of 0 gives "0".
        val lesson = mutableLessons.value?.firstOrNull { it.id == lessonId }
        val started = lesson?.videoStartTimeStamp ?: 0L
        return (if (started > 0) (System.currentTimeMillis() - started) / 1000 else 0L).toString()
    }

    /**
     * The default is true, so positions past the list and all other lessons can be opened; only an
     * uncompleted type 2 lesson returns false.
     */
    fun canOpenLesson(position: Int): Boolean {
        var canOpenLesson = true
        val lessonsArray = mutableLessons.value ?: ArrayList()
        if (lessonsArray.isNotEmpty() && lessonsArray.size > position) {
            val lesson = lessonsArray[position]
            if (lesson.type == 2 && !lesson.isCompleted) {
                canOpenLesson = false
            }
        }
        return canOpenLesson
    }

}
