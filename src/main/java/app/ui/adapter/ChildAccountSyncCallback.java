/*
 * On coach-mark completion, sets isPaused to true on the held activity before handing it to
 * ChildAccountActivity.markWalkThroughAndScroll.
 */
package app.ui.adapter;

import app.ui.CoachMarkClickListener;

import dumo.com.digitalbank.childaccount.ChildAccountActivity;

public final class ChildAccountSyncCallback implements CoachMarkClickListener {
    public final ChildAccountActivity activity;

    public ChildAccountSyncCallback(ChildAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.isPaused = true;
        ChildAccountActivity.markWalkThroughAndScroll(activity);
    }
}
