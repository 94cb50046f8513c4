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
    private val mutableLessonResponse = MutableLiveData<UiState<BraviVelListResponse>>()
    val lessonResponse: LiveData<UiState<BraviVelListResponse>>  get() = mutableLessonResponse
    private var isRefreshing = false
    private var hasPendingLoad = false
    private var courseId = savedStateHandle.get<Int>("CourseId") ?: -1
    private var course: CourseBean? = null
    private var currentVersion = "1"
    private var timer: Timer? = null
    private var selectedLessonIndex = -1

    private val mutableCourseInfo = MutableLiveData<UiState<CourseInfoResponseBean?>>()
    val courseInfo: LiveData<UiState<CourseInfoResponseBean?>>  get() = mutableCourseInfo

    private val mutableGeneralResponse = MutableLiveData<UiState<GeneralResponseBean>>()
    val generalResponse: LiveData<UiState<GeneralResponseBean>> get() = mutableGeneralResponse
    val courseVersions: LiveData<ArrayList<CourseBean.Versions>> = MutableLiveData()

    private val mutableMessage = MutableLiveData<String>("")
    val message: LiveData<String> get() = mutableMessage

    private val mutableSubmitTask = MutableLiveData<UiState<SubmitTaskResponse?>>()
    val submitTaskResult: LiveData<UiState<SubmitTaskResponse?>> get() = mutableSubmitTask

    private val mutableActionResponse = MutableLiveData<UiState<GeneralResponseBean>>()
    val actionResponse: LiveData<UiState<GeneralResponseBean>> get() = mutableActionResponse

    private val mutableLessons = MutableLiveData<ArrayList<BraviVelListResponse.VideoLessons>>(ArrayList())
    val lessons: LiveData<ArrayList<BraviVelListResponse.VideoLessons>>
        get() = mutableLessons

    val mutableLoading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean>
        get() = mutableLoading

    companion object {
        @JvmStatic
        fun updateLessonProgress(braviVelViewModel: BraviVelViewModel,
            courseId: Int,
            braviVelId: Int
        ) {
            braviVelViewModel.viewModelScope.launch {
            }
        }
    }

    init {
        resetState()
    }

    private fun fetchCourseInformation(showLoader: Boolean) {
        if (showLoader){
            mutableCourseInfo.value =UiState(state = 5)
        }
        viewModelScope.launch {
            when (val result = courseRepository.getCourseInformation(courseId)) {
                is ApiResult.Success -> {
                    if (showLoader){
                        mutableCourseInfo.value =UiState(state = 4)
                    }
                    if (result.value.status == "success"){
                        course = result.value.data
                        if (showLoader){
                            mutableCourseInfo.value =UiState(state = 1,data = result.value)
                            loadCourseVersions()
                        }
                    }


                }

                is ApiResult.Failure -> {
                    mutableCourseInfo.value =UiState(state = 4)
                    Handler(Looper.getMainLooper()).postDelayed({
                        fetchCourseInformation(true)
                    }, 1)
                }

                is ApiResult.Error -> {
                    mutableCourseInfo.value =UiState(state = 4)
                    Handler(Looper.getMainLooper()).postDelayed({
                        fetchCourseInformation(true)
                    }, 1)
                }
            }
        }
    }

    private fun loadCourseVersions() {
        viewModelScope.launch {
        }
    }

    private fun resetState() {
        currentVersion = "1"
        mutableLessonResponse.value =UiState(state = 5)
        mutableLessons.postValue(ArrayList())
        mutableLoading.postValue(false)
        selectedLessonIndex = 1
        fetchCourseInformation(true)
    }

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
