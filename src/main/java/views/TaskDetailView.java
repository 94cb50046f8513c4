package views;

import dumo.com.digitalbank.taskdetail.models.SubmitTaskResponse;

/** View of the task detail screen while an answer is submitted. */
public interface TaskDetailView {
    void showLoading();

    /** Loading ended: the submit button is usable again. */
    void resetSubmitButton();

    void showSubmitResult(SubmitTaskResponse response);

    void onFailure(String message);

    void onWarning(String message);

    void onNetworkError();

    /** The session was refused (401). */
    void onReloadRequested();
}
