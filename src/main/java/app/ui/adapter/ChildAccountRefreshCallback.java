/*
 * On completion of a coach-mark step, marks the activity paused first and then calls the static
 * markWalkThroughAndScroll with that same activity.
 */
package app.ui.adapter;

import app.ui.CoachMarkClickListener;

import dumo.com.digitalbank.childaccount.ChildAccountActivity;

public final class ChildAccountRefreshCallback implements CoachMarkClickListener {
    public final ChildAccountActivity activity;

    public ChildAccountRefreshCallback(ChildAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.isPaused = true;
        ChildAccountActivity.markWalkThroughAndScroll(activity);
    }
}
