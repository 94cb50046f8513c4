package app.ui.adapters;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;

import dialogs.DialogBuilder;
import androidx.preference.PreferenceManager;

public final class ArenaClickListener implements View.OnClickListener {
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
                DialogBuilder.INSTANCE.show(this.fragment.dialogInfo, this.fragment.getFragmentContext(), ArenaDialogListener.primaryAction, ArenaRuleType.openCustomPageSeven, ArenaDialogListener.dismissAction);
                return;
            case 1: {
                // Reset and open the opponent search dialog
                MainActivity.getInstance().hideKeyboard(this.fragment.buttonInvite);
                this.fragment.opponentList.clear();
                RecyclerView.Adapter<?> adapter = this.fragment.opponentAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                EditText searchInput = this.fragment.searchInput;
                if (searchInput != null) {
                    searchInput.setText("");
                }
                Dialog searchDialog = this.fragment.searchDialog;
                if (searchDialog != null) {
                    searchDialog.show();
                }
                return;
            }
            case 2:
                if (PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).getBoolean("arenaRulesShown", false)) {
                    this.fragment.findOpponent();
                } else {
                    this.fragment.confirmationRulesDialog(true);
                }
                return;
            default:
                DialogBuilder.INSTANCE.show(this.fragment.dialogInfo, this.fragment.getFragmentContext(), ArenaDialogListener.primaryAction, ArenaRuleType.openCustomPageSeven, ArenaDialogListener.dismissAction);
                return;
        }
    }
}
