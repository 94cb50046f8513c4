/*
 * When a coach mark is dismissed, sets the activity's isPaused flag and then calls the static
 * markWalkThroughAndScroll with that activity, in that order.
 */
package app.ui.adapter;

import app.ui.CoachMarkDismissListener;

import dumo.com.digitalbank.childaccount.ChildAccountActivity;

public final class ChildAccountDismissListener implements CoachMarkDismissListener {
    public final ChildAccountActivity activity;

    public ChildAccountDismissListener(ChildAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.isPaused = true;
        ChildAccountActivity.markWalkThroughAndScroll(activity);
    }
}
