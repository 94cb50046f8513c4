/*
 * Handles clicks on the main menu's entries in MainActivity, with the entry fixed by the action
 * number given at construction. Every branch calls toggleDrawer. Where the target screen is
 * already the current fragment it stops there, and otherwise it passes a menu number to
 * showMenuItem. One entry shows the how-to-win popup instead of a screen.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.invitation.TagFragment;

import app.garbetra.GarbeTraFragment;
import app.dashboard.clicks.HelpFragment;
import app.brarelor.ui.MoneyTreeLinkFragment;
import app.settings.SettingsFragment;
import app.ui.adapters.ArenaFragment;

import dumo.com.digitalbank.miderex.MideRexFragment;
import dumo.com.digitalbank.miderex.MideRexFragmentOld;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.DialogHelper;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and stays fixed for the listener's life.
     */
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                // Action 0 does nothing but toggle the drawer.
                mainActivity.toggleDrawer();
                return;
            case 1:
                if (mainActivity.getCurrentFragment() != null && (mainActivity.getCurrentFragment() instanceof HelpFragment)) {
                    mainActivity.toggleDrawer();
                    return;
                }
                mainActivity.toggleDrawer();
                mainActivity.showMenuItem(15, null);
                return;
            case 2:
                if (mainActivity.getCurrentFragment() != null && (mainActivity.getCurrentFragment() instanceof ArenaFragment)) {
                    mainActivity.toggleDrawer();
                    return;
                }
                mainActivity.toggleDrawer();
                mainActivity.showMenuItem(19, null);
                return;
            case 3:
                // Item 21 is shown with no check of the current fragment, so it opens again even
                // when already on screen.
                mainActivity.toggleDrawer();
                mainActivity.showMenuItem(21, null);
                return;
            case 4:
                mainActivity.toggleDrawer();
                // The activity is passed for both of the popup helper's parameters.
                DialogHelper.INSTANCE.showHowToWinPopup(mainActivity, mainActivity);
                return;
            case 5:
                // For a "child" token, either MideRex fragment being current only closes the
                // drawer. The null check applies to the first instanceof alone, but instanceof of
                // null is false, so a null fragment still reaches item 1. Any other token always
                // opens item 1.
                if (Intrinsics.areEqual(mainActivity.getAuthToken(), "child")) {
                    if ((mainActivity.getCurrentFragment() != null && (mainActivity.getCurrentFragment() instanceof MideRexFragment)) || (mainActivity.getCurrentFragment() instanceof MideRexFragmentOld)) {
                        mainActivity.toggleDrawer();
                        return;
                    }
                }
                mainActivity.toggleDrawer();
                mainActivity.showMenuItem(1, null);
                return;
            case 6:
                // Unlike the drawer's TagFragment entry, which needs "parent", this shortcut needs
                // "child"; both open item 7 otherwise.
                if (Intrinsics.areEqual(mainActivity.getAuthToken(), "child") && mainActivity.getCurrentFragment() != null && (mainActivity.getCurrentFragment() instanceof TagFragment)) {
                    mainActivity.toggleDrawer();
                    return;
                }
                mainActivity.toggleDrawer();
                mainActivity.showMenuItem(7, null);
                return;
            case 7:
                if (Intrinsics.areEqual(mainActivity.getAuthToken(), "child") && mainActivity.getCurrentFragment() != null && (mainActivity.getCurrentFragment() instanceof GarbeTraFragment)) {
                    mainActivity.toggleDrawer();
                    return;
                }
                mainActivity.toggleDrawer();
                mainActivity.showMenuItem(8, null);
                return;
            case 8:
                if (mainActivity.getCurrentFragment() != null && (mainActivity.getCurrentFragment() instanceof SettingsFragment)) {
                    mainActivity.toggleDrawer();
                    return;
                }
                mainActivity.toggleDrawer();
                mainActivity.showMenuItem(10, null);
                return;
            default:
                // Any action above 8 or below 0 lands here.
                if (mainActivity.getCurrentFragment() != null && (mainActivity.getCurrentFragment() instanceof MoneyTreeLinkFragment)) {
                    mainActivity.toggleDrawer();
                    return;
                }
                mainActivity.toggleDrawer();
                mainActivity.showMenuItem(12, null);
                return;
        }
    }
}
