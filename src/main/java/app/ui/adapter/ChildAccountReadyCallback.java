/*
 * When a coach-mark click completes, sets isPaused on the activity and only then passes it to
 * ChildAccountActivity.markWalkThroughAndScroll.
 */
package app.ui.adapter;

import app.ui.CoachMarkClickListener;

import dumo.com.digitalbank.childaccount.ChildAccountActivity;

public final class ChildAccountReadyCallback implements CoachMarkClickListener {
    public final ChildAccountActivity activity;

    public ChildAccountReadyCallback(ChildAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.isPaused = true;
        ChildAccountActivity.markWalkThroughAndScroll(activity);
    }
}
