/*
 * When the coach-mark flow reports completion, sets the activity's isPaused flag and then has
 * markWalkThroughAndScroll act on that activity.
 */
package app.ui.adapter;

import app.ui.CoachMarkClickListener;

import dumo.com.digitalbank.childaccount.ChildAccountActivity;

public final class ChildAccountRetryCallback implements CoachMarkClickListener {
    public final ChildAccountActivity activity;

    public ChildAccountRetryCallback(ChildAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.isPaused = true;
        ChildAccountActivity.markWalkThroughAndScroll(activity);
    }
}
