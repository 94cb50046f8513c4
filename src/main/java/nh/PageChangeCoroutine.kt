package nh

import dumo.com.digitalbank.bravivel.models.BraviVelListResponse
import dumo.com.digitalbank.bravivel.viewmodel.BraviVelViewModel
import kotlinx.coroutines.CoroutineScope
import ui.base.ApiResult
import ui.base.UiState
import kotlin.coroutines.Continuation

/** Loads the lesson page `currentVersion` of the course (the pager reached the last loaded lesson) and appends it. */
class PageChangeCoroutine(private val viewModel: BraviVelViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val repository = vm.courseRepository
        vm.mutableLessonResponse.value = UiState(4, null, null, null, true)
        val result = repository.safeApiCall {
            repository.api.getCourseLessons(vm.courseId.toString(), "20", vm.currentVersion)
        }
        vm.mutableLessonResponse.value = UiState(4, null, null, null, false)
        when (result) {
            is ApiResult.Success -> {
                val response = result.data
                if (response.status == "success") {
                    val lessons = vm.mutableLessons.value ?: ArrayList<BraviVelListResponse.VideoLessons>()
                    lessons.addAll(response.data ?: ArrayList())
                    vm.selectedLessonIndex = lessons.size
                    vm.mutableLessons.value = lessons
                    vm.hasPendingLoad = response.meta?.moreRecord ?: false
                }
                vm.mutableLessonResponse.value = UiState(1, response, null, null, false)
            }
            is ApiResult.Failure -> vm.mutableLessonResponse.value = UiState(3, null, null, result.error, false)
        }
        vm.isRefreshing = false
    }
}
