/*
 * Routes a click on the child-account screen to one action, chosen by the actionId fixed at
 * construction. Id 0 switches the activity to tab 3. Id 1 opens the ArenaHistoryLoader popup and
 * wires two more listeners, built on the same activity, as its callbacks. Id 2 goes to
 * MainActivity with an "openCustomPage" argument. Id 3 finishes the activity with its exit
 * transition. Every other id clears the activity's isLoading flag.
 */
package app.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import dumo.com.digitalbank.childaccount.ChildAccountActivity;
import dumo.com.digitalbank.dashboard.MainActivity;

import app.ui2.ArenaHistoryLoader;
import app.ui.adapters.NavigationClickListener;
import ui.base.BaseActivity;

public final class ChildAccountClickListener implements View.OnClickListener {

    public final ChildAccountActivity activity;
    /**
     * Selects the branch in onClick. Ids 4 and 5 and any unlisted value all only set isLoading to
     * false.
     */
    public final int actionId;

    public ChildAccountClickListener(ChildAccountActivity activity, int actionId) {
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View v) {
        switch (actionId) {
            case 0:
                ChildAccountActivity this_ = activity;
                int i = ChildAccountActivity.ZERO_VALUE;
                // The tab is switched only when it is not already 3 and no load is running, so
                // repeated taps while loading do not call refreshTabs again.
                if (this_.selectedTab != 3 && !this_.isLoading) {
                    this_.selectedTab = 3;
                    this_.refreshTabs();
                }
                return;
            case 1:
                ChildAccountActivity this_2 = activity;
                int i2 = ChildAccountActivity.ZERO_VALUE;
                // The callbacks are a ChildAccountClickListener with id 2, which opens
                // MainActivity with page "7", and a ChildAccountInfoClickListener with id 3, which
                // opens EnergyHistoryActivity.
                ArenaHistoryLoader.INSTANCE.show(this_2.autoDisposable, this_2, NavigationClickListener.NoOpChildAccountSecond,
                        new ChildAccountClickListener(this_2, 2), new ChildAccountInfoClickListener(this_2, 3));
                return;
            case 2:
                BaseActivity baseActivity = activity;
                int i3 = ChildAccountActivity.ZERO_VALUE;
                Bundle args = new Bundle();
                args.putString("openCustomPage", "7");
                baseActivity.navigateTo(MainActivity.class, args, true);
                return;
            case 3:
                Activity this$0 = activity;
                int i4 = ChildAccountActivity.ZERO_VALUE;
                this$0.finishAfterTransition();
                return;
            case 4:
                ChildAccountActivity this_3 = activity;
                int i5 = ChildAccountActivity.ZERO_VALUE;
                this_3.isLoading = false;
                return;
            case 5: {
                ChildAccountActivity this_4 = activity;
                this_4.isLoading = false;
                return;
            }
            default: {
                ChildAccountActivity this_5 = activity;
                this_5.isLoading = false;
                return;
            }
        }
    }
}
