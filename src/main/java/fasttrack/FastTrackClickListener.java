package fasttrack;

import android.view.View;

import dumo.com.digitalbank.fasttrack.FastTrackActivity;

/**
 * Clicks of the fast-track screen; mode 0 is the back arrow, 1 the prize popup's button.
 */
public final class FastTrackClickListener implements View.OnClickListener {
    public final FastTrackActivity activity;
    public final int mode;

    public FastTrackClickListener(FastTrackActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            activity.finishAfterTransition();
        } else {
            activity.isLoading = false;
        }
    }
}
