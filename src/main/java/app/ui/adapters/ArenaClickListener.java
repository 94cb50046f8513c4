/*
 * Handles clicks on the arena fragment's views, choosing what to do from the action code fixed at
 * construction. Codes 1 and 2 lead to the fragment's opponent search, while code 0 and any unknown
 * code show the rules popup. Code 2 reads the "arenaRulesShown" preference, so the rules popup
 * appears only until it has been accepted once.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.EditText;


import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;

import dumo.com.digitalbank.helper.DialogHelper;
import androidx.preference.PreferenceManager;

public final class ArenaClickListener implements View.OnClickListener {
    /**
     * Set per view when the listener is built; only codes 0, 1 and 2 have a branch of their own.
     */
    public final int action;
    public final ArenaFragment fragment;

    public ArenaClickListener(ArenaFragment arenaFragment, int i) {
        this.action = i;
        this.fragment = arenaFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DialogHelper.instance.showArenaRulesPopup(this.fragment.getHostActivity(), ArenaRuleType.noOpZero, ArenaRuleType.openCustomPageSeven, ArenaRuleType.noOpOne);
                return;
            case 1: {
                // Reset and open the opponent search dialog
                MainActivity.getInstance().hideKeyboard(view);
                // The search field may be absent, so it is cleared only when the fragment returns
                // one, and the search runs either way.
                EditText searchInput = this.fragment.getSearchEditText();
                if (searchInput != null) {
                    searchInput.setText("");
                }
                this.fragment.findOpponent();
                return;
            }
            case 2:
                if (PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).getBoolean("arenaRulesShown", false)) {
                    this.fragment.findOpponent();
                } else {
                    // the rules must be accepted once before searching an opponent
                    DialogHelper.instance.showArenaRulesPopup(this.fragment.getHostActivity(), v -> {
                        // apply() writes the flag asynchronously, and it is set before the search
                        // so that later clicks skip the popup.
                        PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putBoolean("arenaRulesShown", true).apply();
                        this.fragment.findOpponent();
                    }, ArenaRuleType.noOpZero, ArenaRuleType.noOpOne);
                }
                return;
            // Any unknown code behaves exactly like code 0.
            default:
                DialogHelper.instance.showArenaRulesPopup(this.fragment.getHostActivity(), ArenaRuleType.noOpZero, ArenaRuleType.openCustomPageSeven, ArenaRuleType.noOpOne);
                return;
        }
    }
}
