/*
 * Drives a homework detail screen. On creation it reads the chosen homework from saved state,
 * fills the poster URL, info and "completed/total" progress text, then loads its tasks. fetchTasks
 * runs in viewModelScope: it sets a loading state, calls the repository through safeApiCall with
 * the current page and homework id, clears loading, and publishes tasks when the status is
 * "success". Each outcome then posts a runnable to the main looper, handing it this view model and
 * the response or error. tasks and taskListStateView expose the same objects as their mutable
 * counterparts.
 */
package dumo.com.digitalbank.homeworkdetail.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.activity.ActionRunnable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ui.base.ApiResult
import ui.base.UiState
import app.course.CourseErrorRunnable
import app.ui.dispatch.CourseListPostRunnable
import dumo.com.digitalbank.beans.GeneralResponseBean
import dumo.com.digitalbank.beans.TaskDataBean
import dumo.com.digitalbank.beans.TaskListResponseBean
import dumo.com.digitalbank.homework.model.HomeworkResponseBean
import kotlinx.coroutines.launch
import app.repository.HomeworkRepository
import app.repository.LoadTaskLambda
import androidx.lifecycle.viewModelScope
import app.ui2.UiHelper

class HomeworkDetailViewModel(savedStateHandle: SavedStateHandle, val repository: HomeworkRepository) : ViewModel() {
    /**
     * The single backing holder; uiState and taskListStateView both return this same object.
     */
    @JvmField val taskListState = MutableLiveData<UiState<TaskListResponseBean>>()
    /** The screen's state: the task list's. */
    val uiState: MutableLiveData<UiState<TaskListResponseBean>> get() = taskListState
    val taskListStateView: LiveData<UiState<TaskListResponseBean>> = taskListState
    /**
     * Starts with an empty list rather than null, and is replaced only on a successful "success"
     * response.
     */
    @JvmField var mutableTasks: MutableLiveData<ArrayList<TaskDataBean>> = MutableLiveData(arrayListOf())
    var tasks: LiveData<ArrayList<TaskDataBean>> = mutableTasks
    val actionState = MutableLiveData<UiState<GeneralResponseBean>>()
    val posterImageUrl = MutableLiveData<String>("")
    val progressText = MutableLiveData<String>("")
    val homeworkInfo = MutableLiveData<HomeworkResponseBean.Homeworks>()

    @JvmField var page:Int = 1
    @JvmField var homework: HomeworkResponseBean.Homeworks? = null
    init {
        // Null when the "information" key is absent, in which case every derived value below falls
        // back to its default.
        homework = savedStateHandle.get<HomeworkResponseBean.Homeworks>("information")
        val pimages = homework?.posterUrl
        // The poster is set only when original is non-empty per UiHelper; otherwise it stays "".
        if (pimages != null && !UiHelper.instance.isEmptyValue(pimages.original)) {
            posterImageUrl.value = pimages.original
        }

        homeworkInfo.value = homework

        // Example: totalTasks 10 and totalPendingTasks 3 give "7/10"; no homework gives "0/0".
        val totalBlocks = homework?.totalTasks?:0
        val pendingBlocks = homework?.totalPendingTasks?:0
        val completedBlocks = totalBlocks - pendingBlocks

        progressText.value = "${completedBlocks}/$totalBlocks"

        // Runs after homework is read because the request needs its id.
        fetchTasks()
    }

    fun fetchTasks() {
        viewModelScope.launch {
            // loading flag on while the request runs
            taskListState.value = UiState(4, null, null, null, true)
            // Falls back to -1 when there is no homework or no id.
            val programId = homework?.id?:-1
            val valueDeferred = repository.safeApiCall { LoadTaskLambda(page, repository, programId)() }
            when (valueDeferred) {
                is ApiResult.Success -> {
                    val response = valueDeferred.value
                    // Loading is cleared before status is checked, so a non-"success" status ends
                    // loading but leaves tasks unchanged.
                    taskListState.value = UiState(4, null, null, null, false)
                    if (response.status == "success") {
                        val value = response.data
                        mutableTasks.value = value
                    }
                    // The 1 ms delay makes the handler run in a later main-thread message instead
                    // of inside this coroutine step.
                    Handler(Looper.getMainLooper()).postDelayed(
                        CourseListPostRunnable(this@HomeworkDetailViewModel, response, 14), 1L)
                }
                is ApiResult.Failure -> {
                    val error = valueDeferred.error
                    taskListState.value = UiState(4, null, null, null, false)
                    Handler(Looper.getMainLooper()).postDelayed(
                        CourseErrorRunnable(this@HomeworkDetailViewModel, error, 4), 1L)
                }
                else -> {
                    // Any other result also clears loading before posting its runnable.
                    taskListState.value = UiState(4, null, null, null, false)
                    Handler(Looper.getMainLooper()).postDelayed(
                        ActionRunnable(this@HomeworkDetailViewModel, 17), 1L)
                }
            }
        }
    }
}
