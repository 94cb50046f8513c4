/*
 * Handles clicks on the navigation drawer's entries, one listener per entry, chosen by the action
 * number given at construction. Most entries stop after closing the drawer when the activity's
 * current fragment is already the target screen. Otherwise they close the drawer and pass a menu
 * number to MainActivity.showMenuItem. Two entries differ: one shares the login data's URL, and
 * one asks for sign-out confirmation, whose buttons go to DialogButtonListener and
 * DismissDialogListener.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.invitation.TagFragment;

import app.leaderboard.LeaderBoardFragment;
import app.notification.NotificationFragment;
import parentdashboard.ParentDashboardFragment;
import app.prizes.MyPrizesFragment;
import app.profile.EditProfileFragment;
import app.referral.ui.ReferFriendFragment;
import app.ui2.UiHelper;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.dashboard.MainActivity;

public final class DrawerMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 7 each have a case, and any other value falls to the
     * default one.
     */
    public final int action;
    public final MainActivity activity;

    public DrawerMenuClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                // If the notification screen is already current, only the drawer closes, so the
                // same fragment is not opened again; a null fragment goes on to item 16.
                if (mainActivity.getCurrentFragment() != null && (mainActivity.getCurrentFragment() instanceof NotificationFragment)) {
                    mainActivity.toggleDrawer();
                    return;
                }
                mainActivity.toggleDrawer();
                mainActivity.showMenuItem(16, null);
                return;
            case 1:
                if (mainActivity.getCurrentFragment() != null && (mainActivity.getCurrentFragment() instanceof EditProfileFragment)) {
                    mainActivity.toggleDrawer();
                    return;
                }
                mainActivity.toggleDrawer();
                mainActivity.showMenuItem(18, null);
                return;
            case 2:
                if (mainActivity.getCurrentFragment() != null && (mainActivity.getCurrentFragment() instanceof LeaderBoardFragment)) {
                    mainActivity.toggleDrawer();
                    return;
                }
                mainActivity.toggleDrawer();
                mainActivity.showMenuItem(20, null);
                return;
            case 3:
                // The drawer closes before the share check, so absent login data or a null or
                // empty URL leaves only the drawer closed.
                mainActivity.toggleDrawer();
                LoginDataBean loginData = mainActivity.getLoginData();
                String shareUrl = loginData != null ? loginData.getShareUrl() : null;
                if (shareUrl != null && shareUrl.length() != 0) {
                    // Builds a plain-text ACTION_SEND intent and wraps it in a chooser titled
                    // Share, so the user picks the receiving app each time.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", shareUrl);
                    mainActivity.startActivity(Intent.createChooser(intent, "Share"));
                    return;
                }
                return;
            case 4:
                // Sign-out asks for confirmation first, and unlike every other entry here it
                // leaves the drawer as it is.
                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                UiHelper uiHelIndutil = UiHelper.instance;
                builder.setTitle(uiHelIndutil.getString(R.string.nav_sign_out));
                String string = uiHelIndutil.getString(R.string.logout_msg);
                builder.setMessage(string);
                String string2 = uiHelIndutil.getString(R.string.btn_yes);
                // Yes runs DialogButtonListener kind 0 with this activity as target; No only
                // cancels and dismisses through the shared DismissDialogListener.
                DialogButtonListener dialogButtonListener = new DialogButtonListener(mainActivity, 0);
                builder.setPositiveButton(string2, dialogButtonListener);
                String string3 = uiHelIndutil.getString(R.string.btn_no);
                DismissDialogListener dismissDialogListener = DismissDialogListener.instance;
                builder.setNegativeButton(string3, dismissDialogListener);
                builder.create().show();
                return;
            case 5:
                // The shortcut applies only when getAuthToken returns exactly "parent" and the
                // parent dashboard is current. For any other value the drawer closes and item 2 is
                // opened even if that screen is already shown.
                if (Intrinsics.areEqual(mainActivity.getAuthToken(), "parent") && mainActivity.getCurrentFragment() != null && (mainActivity.getCurrentFragment() instanceof ParentDashboardFragment)) {
                    mainActivity.toggleDrawer();
                    return;
                }
                mainActivity.toggleDrawer();
                mainActivity.showMenuItem(2, null);
                return;
            case 6:
                // Same rule against TagFragment: only a "parent" token skips reopening, otherwise
                // item 7 is shown.
                if (Intrinsics.areEqual(mainActivity.getAuthToken(), "parent") && mainActivity.getCurrentFragment() != null && (mainActivity.getCurrentFragment() instanceof TagFragment)) {
                    mainActivity.toggleDrawer();
                    return;
                }
                mainActivity.toggleDrawer();
                mainActivity.showMenuItem(7, null);
                return;
            case 7:
                // Here the token must equal "child" for the MyPrizesFragment shortcut; any other
                // token always leads to item 14.
                if (Intrinsics.areEqual(mainActivity.getAuthToken(), "child") && mainActivity.getCurrentFragment() != null && (mainActivity.getCurrentFragment() instanceof MyPrizesFragment)) {
                    mainActivity.toggleDrawer();
                    return;
                }
                mainActivity.toggleDrawer();
                mainActivity.showMenuItem(14, null);
                return;
            default:
                // The default branch covers every action outside 0 to 7, including negative
                // values.
                if (mainActivity.getCurrentFragment() != null && (mainActivity.getCurrentFragment() instanceof ReferFriendFragment)) {
                    mainActivity.toggleDrawer();
                    return;
                }
                mainActivity.toggleDrawer();
                mainActivity.showMenuItem(11, null);
                return;
        }
    }
}
