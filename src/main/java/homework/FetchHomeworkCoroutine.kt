/*
 * Fetches one page of homework for the view model's currentPage and appends it to the accumulated
 * homeworkList. homeworkResult moves to loading, then to loading false, then to a posted state
 * with data, error or errorFound. isLoadingMore is cleared in every branch, so another page
 * request is not held back by this one. Only a payload with status "success" touches
 * isLastPageLoaded or the list, and this code only adds to the list, never removes from it.
 */
package homework

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ui.base.ApiResult
import ui.base.UiState
import dumo.com.digitalbank.beans.ProductImages
import dumo.com.digitalbank.homework.model.HomeworkResponseBean
import dumo.com.digitalbank.homework.viewmodel.HomeworkViewModel
import app.repository.GetHomeworkListLambda

class FetchHomeworkCoroutine(private val vm: HomeworkViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { with(vm) {
    homeworkResult.value = UiState(loading = true)
    // The page size goes as the string "20" alongside currentPage, which is also converted with
    // toInt below to detect the first page.
    when (val state = homeworkRepository.execute(GetHomeworkListLambda(homeworkRepository,"20", currentPage))) {
        is ApiResult.Success -> {
            isLoadingMore = false
            state.data.let {
                homeworkResult.value = UiState(loading = false)
                if (it.status == "success") {
                    val homeworkList = it.data ?: ArrayList<HomeworkResponseBean.Homeworks>()

                    // A missing meta or missing moreRecord counts as no more records, so the page
                    // is then treated as the last one.
                    isLastPageLoaded = !(it.meta?.moreRecord ?: false)

                    // New items go onto the existing list instance, so earlier pages stay in front
                    // of this one.
                    val mutableHomeworkList = vm.homeworkList.value
                        ?: ArrayList<HomeworkResponseBean.Homeworks>()
                    // The first page starts with a placeholder entry
                    if(currentPage.toInt() == 1) mutableHomeworkList.add(0, HomeworkResponseBean.Homeworks(
                        name = "",
                        id = -1,
                        posterUrl = ProductImages(),
                        coreCategory = ""
                    )
                    )
                    // On page 1 the placeholder with id -1 sits at index 0 ahead of the fetched
                    // items, so 20 fetched items on an empty list give 21 entries; later pages
                    // append without another placeholder.
                    mutableHomeworkList.addAll(homeworkList)
                    // The list is written back even when it was freshly created, so homeworkList
                    // is non-null after any successful "success" page.
                    vm.homeworkList.value = mutableHomeworkList
                }
            }
            // The outcome is published on the main looper after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                homeworkResult.value = UiState(data = state.data)
            }, 1L)
        }
        is ApiResult.Failure -> {
            isLoadingMore = false
            homeworkResult.value = UiState(loading = false)
            Handler(Looper.getMainLooper()).postDelayed({
                homeworkResult.value = UiState(error = state.error)
            }, 1L)
        }
        else -> {
            isLoadingMore = false
            homeworkResult.value = UiState(loading = false)
            Handler(Looper.getMainLooper()).postDelayed({
                homeworkResult.value = UiState(errorFound = true)
            }, 1L)
        }
    }
} } }
