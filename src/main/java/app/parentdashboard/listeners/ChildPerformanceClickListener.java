/*
 * Handles click actions on the child performance screen, chosen by index. Index 0 opens the boost
 * category screen with the activity's kidId in the bundle under "kidId". Index 1 shows the
 * category score popup, and 2 or any other index finishes the activity.
 */
package app.parentdashboard.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.parentdashboard.ActivityBoostCategory;
import dumo.com.digitalbank.parentdashboard.ChildPerformanceActivity;

public final class ChildPerformanceClickListener implements View.OnClickListener {

    public final int index;
    public final ChildPerformanceActivity activity;

    public ChildPerformanceClickListener(ChildPerformanceActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ChildPerformanceActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Bundle bundle = new Bundle();
                // kidId is read when the click happens, not when the listener is built, so the
                // activity's current value is forwarded.
                bundle.putString("kidId", activity.kidId);
                activity.navigateTo(ActivityBoostCategory.class, bundle, false);
                return;
            case 1:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DialogHelper.instance.showCategoryScorePopup(activity);
                return;
            case 2:
            // Index 2 is listed but behaves exactly like default.
            default:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishAfterTransition();
                return;
        }
    }
}
