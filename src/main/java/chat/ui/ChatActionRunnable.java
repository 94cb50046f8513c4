/*
 * Actions that ChatActivity's code posts to run later, chosen by mode. Mode 0 scrolls the chat to
 * the newest message, but only when messages exist. Any other mode asks the activity to fetch the
 * latest messages; HandlerPostTask uses mode 1 for its periodic refresh.
 */
package chat.ui;

import dumo.com.digitalbank.chat.ChatActivity;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class ChatActionRunnable implements Runnable {
    public final ChatActivity activity;
    public final int mode;

    public ChatActionRunnable(ChatActivity chatActivity, int mode) {
        this.mode = mode;
        this.activity = chatActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0: {
                ChatActivity chatActivity = activity;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                Collection collection = chatActivity.getMessages();
                // A null or empty message list skips the scroll, so there is nothing to move to.
                if (!(collection == null || collection.isEmpty())) {
                    chatActivity.scrollToBottomDelayed();
                    return;
                }
                return;
            }
            default: {
                ChatActivity chatActivity = activity;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                chatActivity.fetchLatestMessages();
                return;
            }
        }
    }
}
