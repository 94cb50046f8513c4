/*
 * Context-available callback that injects the homework detail activity through its generated
 * component. It uses the activity's injected flag so that injection runs at most once.
 */
package homeworkdetail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dumo.com.digitalbank.homeworkdetail.HomeworkDetailActivity;

public class HomeworkDetailInjector implements OnContextAvailableListener {

    public final BaseHomeworkDetailActivity activity;

    public HomeworkDetailInjector(BaseHomeworkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseHomeworkDetailActivity activity = this.activity;
        // Injects only once, the first time a context becomes available
        if (!activity.injected) {
            // The flag is set before injecting, so a repeat callback skips injection. The cast
            // requires the activity to be a HomeworkDetailActivity.
            activity.injected = true;
            ((HomeworkDetailComponent) activity.generatedComponent()).inject((HomeworkDetailActivity) activity);
        }
    }
}
