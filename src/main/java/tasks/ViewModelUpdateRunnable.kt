package tasks

import dumo.com.digitalbank.chat.ChatActivity
import dumo.com.digitalbank.chat.models.ChatResponseBean

/** Case 22: a page of older chat messages is in; paging may go on while the server has a next page. */
class ViewModelUpdateRunnable(private val target: Any, private val payload: Any?, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            22 -> {
                val activity = target as ChatActivity
                val response = payload as ChatResponseBean
                @Suppress("SENSELESS_COMPARISON")
                activity.canLoadMore = response.next_page_url != null
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
