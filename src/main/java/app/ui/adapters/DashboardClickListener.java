/*
 * Dispatches clicks on the arena fragment's controls by action code. Depending on the code, a
 * click fetches opponent details, leaves the screen, opens arena history with the fragment's base
 * URL, or invites an opponent. Any other code marks the arena rules as shown and shows the intro
 * popup.
 */
package app.ui.adapters;

import android.os.Bundle;
import android.view.View;

import dumo.com.digitalbank.arena.ArenaHistoryActivity;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;

import androidx.preference.PreferenceManager;

public final class DashboardClickListener implements View.OnClickListener {
    public final int action;
    public final ArenaFragment fragment;

    public DashboardClickListener(ArenaFragment arenaFragment, int i) {
        this.action = i;
        this.fragment = arenaFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.fetchOpponentDetail();
                return;
            case 1: {
                // The "ShowBack" argument decides whether to open page 1 or simply go back
                Bundle arguments = this.fragment.getArguments();
                String showBack = "";
                if (arguments != null) {
                    // Scans the keys for "ShowBack". String.valueOf turns an int 1 and the string
                    // "1" alike into "1", so either one opens menu item 1. A missing key, a null
                    // value or any other value leaves showBack empty or different, so the click
                    // goes back instead.
                    for (String key : arguments.keySet()) {
                        if ("ShowBack".equals(key)) {
                            if (arguments.get(key) != null) {
                                showBack = String.valueOf(arguments.get(key));
                            }
                            break;
                        }
                    }
                }
                if ("1".equals(showBack)) {
                    MainActivity.getInstance().showMenuItem(1, null);
                } else {
                    MainActivity.getInstance().onBackPressed();
                }
                return;
            }
            case 2: {
                Bundle bundle = new Bundle();
                // The history screen gets the fragment's base URL under "baseUrl".
                bundle.putString("baseUrl", this.fragment.getBaseUrl());
                MainActivity.getInstance().navigateTo(ArenaHistoryActivity.class, bundle, false);
                return;
            }
            case 3:
                this.fragment.inviteOpponent();
                return;
            default:
                // commit() writes the flag synchronously, so it is stored before the intro popup
                // opens. Code 2 of ArenaClickListener then searches without showing its rules
                // popup.
                PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putBoolean("arenaRulesShown", true).commit();
                DialogHelper.INSTANCE.showArenaIntroPopup(this.fragment.getContext(), MainActivity.getInstance(), ArenaRuleType.noOpFour);
                return;
        }
    }
}
