/*
 * Handles click actions on the child performance screen, chosen by index. Index 0 opens an
 * assign-points popup that shows the parent's current balance. Index 1 starts an arena history
 * load with shared listeners. Any other index returns to MainActivity with openCustomPage set to
 * "4" and closes this screen. The popup receives a new instance of this class with index 2, so a
 * click routed to it runs the return-to-dashboard path.
 */
package app.parentdashboard.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import app.ui2.ArenaHistoryLoader;
import app.dashboard.clicks.DashboardClickListener;
import app.ui.common.NavigationClickListener;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.parentdashboard.ChildPerformanceActivity;

public final class ChildPerformanceActionListener implements View.OnClickListener {

    public final int index;
    public final ChildPerformanceActivity activity;

    // Constructor
    public ChildPerformanceActionListener(ChildPerformanceActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ChildPerformanceActivity assignPoint = this.activity;
                Intrinsics.checkNotNullParameter(assignPoint, "this$0");
                LoginDataBean beans = Controller.getInstance().getLoginDataBean();
                // Login data must be present; checkNotNull throws if it is null.
                Intrinsics.checkNotNull(beans);
                int parentBalance = beans.getParentCurrentBalance();
                DialogHelper.instance.showAssignPointsPopup(assignPoint,
                        String.valueOf(parentBalance),
                        new ChildPerformanceActivity.AssignPointsCallback(assignPoint),
                        new ChildPerformanceActionListener(assignPoint, 2));
                return;

            case 1:
                assignPoint = this.activity;
                Intrinsics.checkNotNullParameter(assignPoint, "this$0");
                // Passes the activity's AutoDisposable, two DashboardClickListener constants whose
                // ids 21 and 22 do nothing on click, and a NavigationClickListener constant.
                ArenaHistoryLoader.instance.load(
                        assignPoint.autoDisposable,
                        assignPoint,
                        DashboardClickListener.CHILD_PERFORMANCE_NO_OP_SECOND,
                        NavigationClickListener.CHILD_PERFORMANCE_DETAIL,
                        DashboardClickListener.CHILD_PERFORMANCE_NO_OP_THIRD);
                return;

            default:
                assignPoint = this.activity;
                Intrinsics.checkNotNullParameter(assignPoint, "this$0");
                Bundle bundle = new Bundle();
                // The page key is stored as the string "4", not an int.
                bundle.putString("openCustomPage", "4");

                // Navigates first and then finishes this activity, so it does not stay behind the
                // dashboard.
                assignPoint.navigateTo(MainActivity.class, bundle, false);
                assignPoint.finishAfterTransition();
                return;
        }
    }
}
