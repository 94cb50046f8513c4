/*
 * Handles clicks for ArenaHistoryActivity and picks its action from the index given at
 * construction. Index 0 asks ArenaHistoryLoader to load data for the activity. Index 1 returns to
 * MainActivity with a custom-page extra. Any other index finishes the activity with its exit
 * transition.
 */
package app.ui.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import dumo.com.digitalbank.arena.ArenaHistoryActivity;
import dumo.com.digitalbank.dashboard.MainActivity;

import app.ui2.ArenaHistoryLoader;

public final class ArenaDialogClickListener implements View.OnClickListener {
    public final ArenaHistoryActivity activity;
    public final int actionIndex;

    public ArenaDialogClickListener(final ArenaHistoryActivity activity, int index) {
        this.actionIndex = index;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Only 0 and 1 have their own branch, so every other value, negative ones included, lands
        // in default.
        switch (this.actionIndex) {
            default:
                ArenaHistoryActivity activity1 = this.activity;
                int index = ArenaHistoryActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                activity1.finishAfterTransition();
                return;
            case 0:
                activity1 = this.activity;
                index = ArenaHistoryActivity.NO_RESULT_CODE;

                Intrinsics.checkNotNullParameter(activity1, "this$0");
                // The loader gets the activity's autoDisposable and three listeners bound to this
                // activity: ArenaHistoryClickListener kinds 1 and 2, and this class with index 1,
                // which leads back to MainActivity.
                ArenaHistoryLoader.instance.load(activity1.autoDisposable, activity1, new ArenaHistoryClickListener(activity1, 1), new ArenaDialogClickListener(activity1, 1), new ArenaHistoryClickListener(activity1, 2));
                return;
            case 1:
                activity1 = this.activity;
                index = ArenaHistoryActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                Bundle bundle = new Bundle();
                bundle.putString("openCustomPage", "7");
                activity1.navigateTo(MainActivity.class, bundle, true);
                return;
        }
    }
}
