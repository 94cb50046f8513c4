package fasttrack;

import android.os.Bundle;
import android.view.View;

import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.fasttrack.FastTrackActivity;

/**
 * Mode 0: the fast-track win popup's continue, back to the dashboard. Mode 1: the prize popup closed.
 */
public final class NavigateHomeListener implements View.OnClickListener {
    public final FastTrackActivity activity;
    public final int mode;

    public NavigateHomeListener(FastTrackActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        activity.isLoading = false;
        if (mode == 0) {
            activity.navigateTo(MainActivity.class, new Bundle(), true);
        }
    }
}
