/*
 * Performs one of two click actions for the category list screen, chosen by the id given at
 * construction. Id 0 opens the main screen with openCustomPage set to "7" in the extras and true
 * as the third navigation argument. Every other id calls the activity's back handling. The
 * activity is kept for the listener's lifetime and checked non-null on each click.
 */
package app.categories;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import dumo.com.digitalbank.categorylist.CategoryListActivity;
import dumo.com.digitalbank.dashboard.MainActivity;

public final class CategoryListClickListener implements View.OnClickListener{
    public final int clickListenerId;

    public final CategoryListActivity activity;

    public CategoryListClickListener(CategoryListActivity activity, int number) {
        this.clickListenerId = number;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (clickListenerId) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Bundle bundle = new Bundle();
                bundle.putString("openCustomPage", "7");
                activity.navigateTo(MainActivity.class, bundle, true);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.handleBack();
                break;
            }
        }
    }
}
