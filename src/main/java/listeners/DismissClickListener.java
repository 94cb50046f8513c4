package listeners;

import android.view.View;

import dumo.com.digitalbank.fasttrack.FastTrackActivity;

/**
 * Close button of a result popup; mode 2: the fast-track claim result, reloads the missions after a success.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final boolean isSuccess;
    public final Object target;
    public final int mode;

    public DismissClickListener(boolean isSuccess, Object target, int mode) {
        this.isSuccess = isSuccess;
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        FastTrackActivity activity = (FastTrackActivity) target;
        activity.isLoading = false;
        if (isSuccess) {
            activity.reloadMissions();
        }
    }
}
