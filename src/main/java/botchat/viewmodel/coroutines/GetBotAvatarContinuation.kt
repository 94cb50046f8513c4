/*
 * Calls the repository's avatar endpoint through safeApiCall and branches on the kind of ApiResult
 * it returns. When a success has status "success" and a non-null data payload, the function clears
 * isSubscribed, publishes avatarUrl to userIdState, copies it into pendingText and calls
 * resubscribe; any other success does nothing. Failure and unknown results set avatarState and
 * post a runnable to the main looper. GetBotAvatarContinuation wraps this suspend function as a
 * (CoroutineScope, Continuation) block.
 */
package botchat.viewmodel.coroutines

import android.os.Handler
import android.os.Looper
import dumo.com.digitalbank.botchat.model.BotAvatarResponse
import dumo.com.digitalbank.botchat.viewmodel.BotChatViewModel
import ui.base.ApiResult
import ui.base.UiState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine body of BotChatViewModel.getBotAvatar().
 * Loads the bot avatar, stores its URL in the view model and resubscribes;
 * failures are reported on the main thread.
 */
suspend fun getBotAvatar(viewModel: BotChatViewModel) {
    val repository = viewModel.repository
    val result = repository.safeApiCall { repository.doGetBotAvatar() }
    when (result) {
        is ApiResult.Success<*> -> {
            val response = result.value as BotAvatarResponse
            if (response.status == "success") {
                val uid = response.data
                // A null payload ends the call silently: no state is touched and no runnable is
                // posted.
                if (uid == null) return
                // These writes happen before resubscribe is called, so it runs with isSubscribed
                // false and pendingText already holding the URL.
                viewModel.isSubscribed = false
                viewModel.userIdState.value = uid.avatarUrl
                // A null avatarUrl is stored in userIdState as null but becomes "" in pendingText.
                val avatarUrl = uid.avatarUrl ?: ""
                viewModel.pendingText = avatarUrl
                BotChatViewModel.resubscribe(viewModel)
            }
        }
        is ApiResult.Failure -> {
            val e = result.error
            viewModel.avatarState.value = UiState(4, null, null, null, false)
            // The handler is bound to the main looper, so the runnable runs there about 1 ms
            // later, whichever thread this coroutine is on.
            val mh = Handler(Looper.getMainLooper())
            mh.postDelayed(ErrorBeanRunnable(viewModel, e, 0), 1L)
        }
        else -> {
            viewModel.avatarState.value = UiState(4, null, null, null, false)
            val mh = Handler(Looper.getMainLooper())
            mh.postDelayed(UnknownResultRunnable(viewModel, 0), 1L)
        }
    }
}

/** The launch block Java callers hand to BuildersKt.launch: runs [getBotAvatar]. */
class GetBotAvatarContinuation(private val viewModel: BotChatViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<*>) -> Any? {
    /**
     * invoke starts the suspend lambda directly on the caller's thread, with no dispatcher, and
     * returns either its result or the suspension marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { getBotAvatar(viewModel) }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
}
