/*
 * Routes clicks for the category list screen's menu, chosen by the id passed at construction. Id 0
 * opens a menu anchored on the clicked view and hands it three new listeners: this class with id 1
 * for the child account screen, CategoryListClickListener with id 0 for the main screen, and this
 * class with id 2 for energy history. Those two screens open with no extras. Any id other than 0,
 * 1 or 2 opens the help web view.
 */
package app.categories;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import dumo.com.digitalbank.categorylist.CategoryListActivity;
import dumo.com.digitalbank.childaccount.ChildAccountActivity;
import dumo.com.digitalbank.help.WebViewHelp;
import dumo.com.digitalbank.transaction.EnergyHistoryActivity;

import app.ui2.ArenaHistoryLoader;

public final class CategoryListMenuClickListener implements View.OnClickListener{
    public final int clickListenerId;

    public final CategoryListActivity activity;

    public CategoryListMenuClickListener(CategoryListActivity activity, int number) {
        this.clickListenerId = number;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (clickListenerId) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ArenaHistoryLoader.instance.showMenu(view, activity, new CategoryListMenuClickListener(activity, 1), new CategoryListClickListener(activity, 0), new CategoryListMenuClickListener(activity, 2));
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.navigateTo(ChildAccountActivity.class, null, false);
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.navigateTo(EnergyHistoryActivity.class, null, false);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Bundle bundle = new Bundle();
                // The help page address travels in the callUrl extra, which WebViewHelp reads to
                // know what to load.
                bundle.putString("callUrl",
                        "https://support.example/hc/en-us/articles/360035519311-How-do-I-earn-points-");
                activity.navigateTo(WebViewHelp.class, bundle, false);
                break;
            }
        }
    }
}
