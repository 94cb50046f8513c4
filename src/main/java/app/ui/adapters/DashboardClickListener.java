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
                this.fragment.reloadArena();
                return;
            case 1: {
                // The "ShowBack" argument decides whether to open page 1 or simply go back
                Bundle arguments = this.fragment.getArguments();
                String showBack = "";
                if (arguments != null) {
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
                    MainActivity.getInstance().openPage(1, null);
                } else {
                    MainActivity.getInstance().goBack();
                }
                return;
            }
            case 2: {
                Bundle bundle = new Bundle();
                bundle.putString("baseUrl", this.fragment.baseUrl);
                MainActivity.getInstance().navigateTo(ArenaHistoryActivity.class, bundle, false);
                return;
            }
            case 3:
                this.fragment.confirmationRulesDialog(false);
                return;
            default:
                PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putBoolean("arenaRulesShown", true).commit();
                DialogHelper.INSTANCE.showDialog(this.fragment.getFragmentContext(), MainActivity.getInstance(), ArenaRuleType.noOpFour);
                return;
        }
    }
}
