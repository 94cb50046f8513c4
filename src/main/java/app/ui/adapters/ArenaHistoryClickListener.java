/*
 * Handles clicks on ArenaHistoryActivity by index. Index 0 opens CategoryListActivity and closes
 * this screen, 1 opens ChildAccountActivity and 2 opens EnergyHistoryActivity. Index 3 records
 * that the arena rules were shown and then answers an invitation. Any other index records the same
 * flag and then shows the arena intro popup. Both flag writes go to the default SharedPreferences
 * of the Controller instance under the key arenaRulesShown.
 */
package app.ui.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import dumo.com.digitalbank.arena.ArenaHistoryActivity;
import dumo.com.digitalbank.categorylist.CategoryListActivity;
import dumo.com.digitalbank.childaccount.ChildAccountActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.transaction.EnergyHistoryActivity;

import androidx.preference.PreferenceManager;

public final class ArenaHistoryClickListener implements View.OnClickListener {
    public final ArenaHistoryActivity activity;
    public final int actionIndex;

    public ArenaHistoryClickListener(final ArenaHistoryActivity activity, int index) {
        this.actionIndex = index;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        switch (this.actionIndex) {
            default:
                ArenaHistoryActivity activity1 = this.activity;
                int index = ArenaHistoryActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                // commit() writes synchronously, so the flag is stored before the popup appears;
                // its boolean result is not checked.
                PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putBoolean("arenaRulesShown", true).commit();
                // The popup receives NavigationClickListener.ShowArenaRulesDialog, whose own
                // onClick takes no action.
                DialogHelper.instance.showArenaIntroPopup(activity1, activity1, NavigationClickListener.ShowArenaRulesDialog);
                return;
            case 0:
                activity1 = this.activity;
                int defaultValue = ArenaHistoryActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                // The next screen is started before this one finishes; the break here ends onClick
                // just as return does.
                activity1.navigateTo(CategoryListActivity.class, null, false);
                activity1.finishAfterTransition();
                break;
            case 1:

                activity1 = this.activity;
                defaultValue = ArenaHistoryActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                activity1.navigateTo(ChildAccountActivity.class, null, false);
                return;
            case 2:
                activity1 = this.activity;
                defaultValue = ArenaHistoryActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                activity1.navigateTo(EnergyHistoryActivity.class, null, false);
                return;
            case 3:
                activity1 = this.activity;
                defaultValue = ArenaHistoryActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putBoolean("arenaRulesShown", true).commit();
                // The flag is written before the response is sent, so it stays stored even if
                // respondToInvitation throws.
                activity1.respondToInvitation("1");
                return;
        }
    }
}
