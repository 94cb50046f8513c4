/*
 * Periodic chat refresh. A java.util.Timer runs this task on its own thread. Each run posts a
 * ChatActionRunnable in mode 1 to the activity's Handler, so the fetch of the latest messages runs
 * on the handler's thread, not the timer's.
 */
package chat.ui;

import android.os.Handler;

import dumo.com.digitalbank.chat.ChatActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class HandlerPostTask extends java.util.TimerTask {
    public final ChatActivity activity;

    public HandlerPostTask(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        ChatActivity chatActivity = this.activity;
        Objects.requireNonNull(chatActivity);
        Handler handler = chatActivity.getHandler();
        // The activity's handler must be set before the timer starts. Otherwise each run throws
        // UninitializedPropertyAccessException.
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            throw null;
        }
        handler.post(new ChatActionRunnable(chatActivity, 1));
    }
}
