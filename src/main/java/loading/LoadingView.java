package loading;

import dumo.com.digitalbank.beans.ErrorResponseBean;
import dumo.com.digitalbank.beans.TaskListResponseBean;
import dumo.com.digitalbank.taskdetail.models.TaskDetailResponseBean;

/**
 * MVP view of the task list: the tasks of a category, one task's detail, and the bot check the server may ask for.
 */
public interface LoadingView {
    void showLoading();

    void hideLoading();

    void onTaskListLoaded(TaskListResponseBean response);

    void onTaskDetailLoaded(TaskDetailResponseBean response);

    void onBotVerificationRequired(ErrorResponseBean response);

    void onSessionExpired();

    void onError(String message);

    void onWarning(String message);
}
