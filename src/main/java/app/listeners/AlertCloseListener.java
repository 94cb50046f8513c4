package app.listeners;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import app.dashboard.clicks.DashboardClickListener;
import app.invitation.InvitationFragment;
import app.taskdetail.ui.ExplainTaskDialog;
import app.ui2.ArenaHistoryLoader;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import dumo.com.digitalbank.transaction.EnergyHistoryActivity;
import dumo.com.digitalbank.taskdetail.TaskDetailActivity;

/** Variant 5: the full-screen button of the explanation video turns the task screen to landscape and back. */
public final class AlertCloseListener implements View.OnClickListener {
    public final Object target;
    public final int variant;

    public AlertCloseListener(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        switch (variant) {
            case 3: // InvitationFragment "invite" button: open the parent search sheet
                ((InvitationFragment) target).getTagParentList().show();
                return;
            case 7: { // EnergyHistoryActivity help icon: the energy info popup
                EnergyHistoryActivity activity = (EnergyHistoryActivity) target;
                ArenaHistoryLoader.INSTANCE.load(activity.autoDisposable, activity, DashboardClickListener.NO_OP_FIRST,
                        DashboardClickListener.NO_OP_SECOND, DashboardClickListener.NO_OP_THIRD);
                return;
            }
            case 8: // close button of a bottom sheet
                ((BottomSheetDialog) target).dismiss();
                return;
        }
        if (variant != 5) {
            return;
        }
        ExplainTaskDialog dialog = (ExplainTaskDialog) target;
        TaskDetailActivity activity = dialog.taskDetailActivity;
        if (activity == null) {
            return;
        }
        if (dialog.player != null) {
            dialog.playbackPosition = dialog.player.getCurrentPosition();
        }
        boolean portrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        activity.setRequestedOrientation(portrait
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
