/*
 * Requests the video for taskSn through safeApiCall. On success the function always sets
 * videoState and posts ResultRunnable after 100 ms. Before that, if the status is "success", data
 * is present and UiHelper does not judge the url empty, it writes the url into the chat item at
 * position and sets chatItemsState again. Failure and unknown results post BotErrorRunnable or
 * UnknownStatusRunnable with argument 1, mirroring stopConversation's 0.
 * TransformToVideoContinuation captures viewModel, taskSn and position and runs this function as a
 * launch block.
 */
package botchat.viewmodel.coroutines

import android.os.Handler
import android.os.Looper
import app.ui2.UiHelper
import dumo.com.digitalbank.botchat.model.ChatTransformToVideoResponse
import dumo.com.digitalbank.botchat.viewmodel.BotChatViewModel
import ui.base.ApiResult
import ui.base.UiState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine body of BotChatViewModel.transformToVideo().
 * Requests the video for a chat item, stores its URL in the chat list at the
 * given position and posts the outcome (success, failure or unknown).
 */
suspend fun transformToVideo(viewModel: BotChatViewModel, taskSn: String, position: Int) {
    val repository = viewModel.repository
    val result = repository.safeApiCall { repository.transformToVideo(taskSn) }
    when (result) {
        is ApiResult.Success<*> -> {
            val response = result.value as ChatTransformToVideoResponse
            viewModel.videoState.value = UiState(4, null, null, null, false)
            if (response.status == "success") {
                val d = response.data
                if (d != null) {
                    // A null url is turned into "" before the isEmptyValue check.
                    val url = d.url ?: ""
                    if (!UiHelper.instance.isEmptyValue(url)) {
                        // A null list falls back to an empty one, which the isNotEmpty check then
                        // skips.
                        val chatItems = viewModel.chatItemsState.value ?: ArrayList()
                        if (chatItems.isNotEmpty()) {
                            val t = chatItems
                            // With 3 items, positions 0 to 2 are updated and positions 3 or more
                            // leave the list untouched.
                            if (t.size > position) {
                                var item = t[position]
                                // The item is changed in place, and chatItemsState is then
                                // assigned the same list object it already held.
                                item.url = url
                                viewModel.chatItemsState.value = chatItems
                            }
                        }
                    }
                }
            }
            // This posting runs for every success, including responses whose status is not
            // "success" or that change no item.
            val mh = Handler(Looper.getMainLooper())
            mh.postDelayed(ResultRunnable(viewModel, result, 1), 100L)
        }
        is ApiResult.Failure -> {
            val e = result.error
            viewModel.videoState.value = UiState(4, null, null, null, false)
            val mh = Handler(Looper.getMainLooper())
            mh.postDelayed(BotErrorRunnable(viewModel, e, 1), 1L)
        }
        else -> {
            viewModel.videoState.value = UiState(4, null, null, null, false)
            val mh = Handler(Looper.getMainLooper())
            mh.postDelayed(UnknownStatusRunnable(viewModel, 1), 1L)
        }
    }
}

/** The launch block Java callers hand to BuildersKt.launch: runs [transformToVideo]. */
class TransformToVideoContinuation(
    private val viewModel: BotChatViewModel,
    private val taskSn: String,
    private val position: Int,
    completion: kotlin.coroutines.Continuation<*>?,
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<*>) -> Any? {
    /**
     * invoke runs the captured arguments through transformToVideo on the caller's thread, with no
     * dispatcher, and returns either the result or the suspension marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { transformToVideo(viewModel, taskSn, position) }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
}
