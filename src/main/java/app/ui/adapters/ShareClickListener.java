/*
 * Routes a click to one of three unrelated screens held in a generic target. The action code
 * decides how target is cast, and enabled gates the main effect: starting the arena opponent
 * search, sharing a won product's name as plain text, or reloading fast-track missions.
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.catalogue.TelsaRelActivity;
import dumo.com.digitalbank.fasttrack.FastTrackActivity;
import dumo.com.digitalbank.helper.Controller;

import androidx.preference.PreferenceManager;

public final class ShareClickListener implements View.OnClickListener {
    public final int action;
    public final boolean enabled;
    /**
     * Must match action: an ArenaFragment for 0, a TelsaRelActivity for 1 and a FastTrackActivity
     * otherwise, or the cast throws ClassCastException.
     */
    public final Object target;

    public ShareClickListener(boolean z, Object obj, int i) {
        this.action = i;
        this.enabled = z;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ArenaFragment fragment = (ArenaFragment) this.target;
                // The rules flag is stored even when enabled is false; only the search depends on
                // enabled.
                PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putBoolean("arenaRulesShown", true).commit();
                if (this.enabled) {
                    fragment.findOpponent();
                }
                return;
            }
            case 1: {
                TelsaRelActivity activity = (TelsaRelActivity) this.target;
                if (this.enabled) {
                    // The text is the first string, a space, the product name, a space, then the
                    // second string. ACTION_SEND with text/plain lets the chooser offer any app
                    // that accepts plain text.
                    String shareText = Controller.getInstance().context.getResources().getString(R.string.price_won_one)
                            + ' ' + activity.selectedProductName + ' '
                            + Controller.getInstance().context.getResources().getString(R.string.price_won_two);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    activity.startActivity(Intent.createChooser(intent, "Share"));
                }
                return;
            }
            default: {
                FastTrackActivity activity = (FastTrackActivity) this.target;
                if (this.enabled) {
                    activity.reloadMissions();
                }
                return;
            }
        }
    }
}
