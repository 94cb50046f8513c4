/*
 * Dispatches fixed menu and navigation clicks by an integer id, using shared preset instances
 * instead of one object per view. Id 0 toggles the main activity's drawer, id 4 opens the password
 * change screen, and id 5 asks the main activity to show menu item 1. All other ids at most read a
 * static field and then return. Each acting branch goes through MainActivity.getInstance(), so the
 * main activity instance must exist when one of those clicks arrives.
 */
package app.leaderboard;

import android.os.Bundle;
import android.view.View;

import dumo.com.digitalbank.changepassword.ChangePasswordActivity;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.taskdetail.TaskDetailActivity;
import dumo.com.digitalbank.tasklist.TaskListActivity;
import dumo.com.digitalbank.bravivel.BraviVelActivity;
import app.settings.SettingsFragment;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Preset listeners for ids 0 to 14. They can be shared across any number of views because
     * onClick reads only actionId and keeps no per-view state.
     */
    public static final MenuClickListener ACTION_0 = new MenuClickListener(0);
    public static final MenuClickListener ACTION_1 = new MenuClickListener(1);
    public static final MenuClickListener ACTION_2 = new MenuClickListener(2);
    public static final MenuClickListener ACTION_3 = new MenuClickListener(3);
    public static final MenuClickListener ACTION_4 = new MenuClickListener(4);
    public static final MenuClickListener ACTION_5 = new MenuClickListener(5);
    public static final MenuClickListener ACTION_6 = new MenuClickListener(6);
    public static final MenuClickListener ACTION_7 = new MenuClickListener(7);
    public static final MenuClickListener ACTION_8 = new MenuClickListener(8);
    public static final MenuClickListener ACTION_9 = new MenuClickListener(9);
    public static final MenuClickListener ACTION_10 = new MenuClickListener(10);
    public static final MenuClickListener ACTION_11 = new MenuClickListener(11);
    public static final MenuClickListener ACTION_12 = new MenuClickListener(12);
    public static final MenuClickListener ACTION_13 = new MenuClickListener(13);
    public static final MenuClickListener ACTION_14 = new MenuClickListener(14);
    /**
     * Chooses the switch branch. Id 14, and any id not matched by a case, falls to the default,
     * which only reads a static field.
     */
    public final int actionId;

    public MenuClickListener(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                int flag = LeaderBoardFragment.defaultFlag;
                MainActivity.getInstance().toggleDrawer();
                return;
            // Ids 1 to 3 and 13 return without any action.
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                int DEFAULT_VALUE = SettingsFragment.DEFAULT_VALUE;
                Bundle bundle = new Bundle();
                // The forceChangePassword extra is the string "0", not a boolean, so the receiving
                // screen must read it with getString.
                bundle.putString("forceChangePassword", "0");
                MainActivity.getInstance().navigateTo(ChangePasswordActivity.class, bundle, false);
                return;
            case 5:
                int DEFAULT_VALUE2 = SettingsFragment.DEFAULT_VALUE;
                // Menu item 1 is requested with no extra argument.
                MainActivity.getInstance().showMenuItem(1, null);
                return;
            case 6:
                // Ids 6 to 12 only read a static value from the task screens and then return.
                int DEFAULT_VALUE3 = TaskDetailActivity.DEFAULT_VALUE;
                return;
            case 7:
                int DEFAULT_VALUE4 = TaskDetailActivity.DEFAULT_VALUE;
                return;
            case 8:
                int DEFAULT_VALUE5 = TaskDetailActivity.DEFAULT_VALUE;
                return;
            case 9:
                int DEFAULT_VALUE6 = TaskDetailActivity.DEFAULT_VALUE;
                return;
            case 10:
                int DEFAULT_VALUE7 = TaskDetailActivity.DEFAULT_VALUE;
                return;
            case 11:
                int defaultIndex = TaskListActivity.DEFAULT_VALUE;
                return;
            case 12:
                int defaultIndex2 = TaskListActivity.DEFAULT_VALUE;
                return;
            case 13:
                return;
            default:
                int RESULT_NONE = BraviVelActivity.RESULT_NONE;
                return;
        }
    }
}
