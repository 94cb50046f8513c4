package dialogs;

import android.view.View;

import dumo.com.digitalbank.beans.ChildMissionObject;
import dumo.com.digitalbank.childaccount.ChildAccountActivity;

/** "Skip mission" in the postpone-mission popup: asks for confirmation in the skip dialog. */
public final class MissionClickHandler implements View.OnClickListener {
    public final ChildAccountActivity activity;
    public final ChildMissionObject mission;
    public final int mode;

    public MissionClickHandler(ChildAccountActivity activity, ChildMissionObject mission, int mode) {
        this.activity = activity;
        this.mission = mission;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        activity.isLoading = false;
        ChildAccountActivity.showSkipDialog(activity, mission.getMissionId());
    }
}
