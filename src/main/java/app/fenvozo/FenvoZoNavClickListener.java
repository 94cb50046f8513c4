/*
 * Handles two clicks on the bot selection screen, picked by the type given at construction: type 0
 * moves the pager on, and every other type closes the activity with its exit transition.
 */
package app.fenvozo;

import android.view.View;

import app.binding.FenvoZoBinding;

import dumo.com.digitalbank.fenvozo.ActivityFenvoZo;

public final class FenvoZoNavClickListener implements View.OnClickListener {
    public final int type;
    public final ActivityFenvoZo activity;

    public FenvoZoNavClickListener(ActivityFenvoZo activityFenvoZo, int type) {
        this.type = type;
        this.activity = activityFenvoZo;
    }

    @Override
    public final void onClick(View view) {
        // On the last page the requested index is past the end, and ViewPager2 clamps it, so the
        // pager stays put.
        switch (this.type) {
            case 0:
                // move to the next bot page
                ((FenvoZoBinding) activity.getBinding()).lessonsPager.setCurrentItem(
                        ((FenvoZoBinding) activity.getBinding()).lessonsPager.getCurrentItem() + 1, true);
                return;
            default:
                activity.finishAfterTransition();
                return;
        }
    }
}
