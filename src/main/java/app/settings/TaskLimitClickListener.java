/*
 * Handles request outcomes and the back button on the task limit screen, picked by the type given
 * at construction.
 */
package app.settings;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.settings.TaskLimitActivity;

public final class TaskLimitClickListener implements View.OnClickListener {
    public final int type;
    public final TaskLimitActivity activity;

    public TaskLimitClickListener(TaskLimitActivity taskLimitActivity, int type) {
        this.type = type;
        this.activity = taskLimitActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Type 0 restores the submit button, hides the spinner, clears apiAction and reloads
            // the limits; type 1 only restores the button and spinner; any other value, such as 2,
            // closes the activity.
            case 0:
                ((AppCompatTextView) activity.findCachedViewById(R.id.submitButton)).setVisibility(View.VISIBLE);
                ((ContentLoadingProgressBar) activity.findCachedViewById(R.id.progressBar)).setVisibility(View.GONE);
                activity.apiAction = "";
                activity.loadTaskLimits();
                return;
            case 1:
                ((AppCompatTextView) activity.findCachedViewById(R.id.submitButton)).setVisibility(View.VISIBLE);
                ((ContentLoadingProgressBar) activity.findCachedViewById(R.id.progressBar)).setVisibility(View.GONE);
                return;
            default:
                activity.finishAfterTransition();
                return;
        }
    }
}
