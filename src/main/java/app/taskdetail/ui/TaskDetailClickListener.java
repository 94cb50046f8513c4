/*
 * Dispatches clicks from TaskDetailActivity's views, by actionId, to actions on that activity. The
 * actions are closing the screen, opening a YouTube lesson, returning a Homework result, and
 * showing the answer explanation sheet. Each branch reads the activity's shared fields, such as
 * taskType, isYoutubeLesson, answerResponse and taskBean, at click time, so those must be set
 * before the view can be tapped.
 */
package app.taskdetail.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import dumo.com.digitalbank.beans.TaskDataBean;
import dumo.com.digitalbank.taskdetail.TaskDetailActivity;
import dumo.com.digitalbank.taskdetail.YoutubePlayerActivity;
import dumo.com.digitalbank.taskdetail.models.SubmitTaskResponse;

import kotlin.jvm.internal.Intrinsics;

public final class TaskDetailClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Ids 0 to 3 each have their own branch, and any other value takes the
     * default branch.
     */
    public final int actionId;

    public final TaskDetailActivity activity;

    public TaskDetailClickListener(TaskDetailActivity taskDetailActivity, int i2) {
        this.actionId = i2;
        this.activity = taskDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                TaskDetailActivity taskDetailActivity = this.activity;
                int i2 = TaskDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(taskDetailActivity, "this$0");
                // Both timers are cancelled before finishing, so neither keeps running after the
                // screen closes.
                taskDetailActivity.cancelSkippedTimer();
                taskDetailActivity.cancelBonusTimer();
                taskDetailActivity.finishAfterTransition();
                return;
            case 1:
                TaskDetailActivity taskDetailActivity2 = this.activity;
                int i3 = TaskDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(taskDetailActivity2, "this$0");
                // Does nothing unless the lesson is a YouTube one. mediaId is passed to
                // YoutubePlayerActivity under "youtubeId".
                if (taskDetailActivity2.isYoutubeLesson) {
                    Bundle bundle = new Bundle();
                    bundle.putString("youtubeId", taskDetailActivity2.mediaId);
                    taskDetailActivity2.navigateTo(YoutubePlayerActivity.class, bundle, false);
                    return;
                }
                return;
            case 2:
                TaskDetailActivity taskDetailActivity3 = this.activity;
                int i4 = TaskDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(taskDetailActivity3, "this$0");
                // For Homework the result is RESULT_CANCELED (0) before finishing. Other task
                // types finish without setting a result.
                if (Intrinsics.areEqual(taskDetailActivity3.taskType, "Homework")) {
                    taskDetailActivity3.setResult(0);
                    taskDetailActivity3.finishAfterTransition();
                    return;
                }
                taskDetailActivity3.finishAfterTransition();
                return;
            case 3:
                TaskDetailActivity taskDetailActivity4 = this.activity;
                int i5 = TaskDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(taskDetailActivity4, "this$0");
                Bundle bundle2 = new Bundle();
                Gson gson = new Gson();
                SubmitTaskResponse submitTaskResponse = taskDetailActivity4.answerResponse;
                if (submitTaskResponse != null) {
                    // The answer is serialized with Gson under "answerDetail", the key that
                    // ExplainTaskDialog.onCreate reads back. An unset answerResponse throws
                    // UninitializedPropertyAccessException instead of opening the sheet.
                    bundle2.putString("answerDetail", gson.toJson(submitTaskResponse));
                    ExplainTaskDialog explainTaskDialog = new ExplainTaskDialog();
                    explainTaskDialog.setArguments(bundle2);
                    explainTaskDialog.show(taskDetailActivity4.getSupportFragmentManager(), "ExplainTaskDialog");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("answerResponse");
                throw null;
            default:
                TaskDetailActivity taskDetailActivity5 = this.activity;
                int i6 = TaskDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(taskDetailActivity5, "this$0");
                // For Homework the caller receives RESULT_OK (-1) with the task's id as "taskId",
                // and an unset taskBean throws. Other task types just finish.
                if (Intrinsics.areEqual(taskDetailActivity5.taskType, "Homework")) {
                    Intent intent = new Intent();
                    TaskDataBean taskDataBean = taskDetailActivity5.taskBean;
                    if (taskDataBean != null) {
                        intent.putExtra("taskId", taskDataBean.getId());
                        taskDetailActivity5.setResult(-1, intent);
                        taskDetailActivity5.finishAfterTransition();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("taskDetail");
                    throw null;
                }
                taskDetailActivity5.finishAfterTransition();
                return;
        }
    }
}
