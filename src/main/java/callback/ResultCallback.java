package callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

import dumo.com.digitalbank.homeworkdetail.HomeworkDetailActivity;
import dumo.com.digitalbank.homeworkdetail.viewmodel.HomeworkDetailViewModel;

/** Back from a task of the homework: when it was answered (RESULT_OK), the task list is reloaded from page 1. */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final HomeworkDetailActivity activity;
    public final int requestCode;

    public ResultCallback(HomeworkDetailActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != android.app.Activity.RESULT_OK) {
            return;
        }
        HomeworkDetailViewModel viewModel = (HomeworkDetailViewModel) activity.getViewModel();
        viewModel.page = 1;
        viewModel.mutableTasks.setValue(new ArrayList());
        viewModel.fetchTasks();
    }
}
