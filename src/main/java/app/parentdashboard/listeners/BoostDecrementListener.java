/*
 * Handles click actions on the boost category screen, chosen by index. Index 0 lowers the
 * activity's boostMultiplier, index 1 redraws the adapter row at the activity's selectedIndex, and
 * any other index finishes the activity. It reads and writes ActivityBoostCategory fields
 * directly, sharing boostMultiplier and selectedIndex with BoostIncrementListener.
 */
package app.parentdashboard.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.parentdashboard.ActivityBoostCategory;

public final class BoostDecrementListener implements View.OnClickListener {

    public final ActivityBoostCategory activity;
    public final int index;

    public BoostDecrementListener(ActivityBoostCategory activity, int i) {
        this.index = i;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ActivityBoostCategory activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Decrements only while the multiplier is above 1, so 2 becomes 1 and 1 stays 1;
                // the label then shows the normal-word string rather than a number.
                int multiplier = activity.boostMultiplier;
                if (multiplier > 1) {
                    activity.boostMultiplier = multiplier - 1;
                    TextView boostValueView = (AppCompatTextView) activity.findViewCached(R.id.textViewBoostValue);
                    Context context = Controller.getInstance().context;
                    // Controller's context must already be set; if it is null a Kotlin
                    // uninitialised-property exception is thrown.
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    String string = context.getResources().getString(R.string.word_normal);
                    Intrinsics.checkNotNullExpressionValue(string, "Controller.getInstance()\u2026t.resources.getString(id)");
                    boostValueView.setText(string);
                }
                return;
            case 1:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BoostCategoryAdapter adapter = activity.adapter;
                // The adapter must be assigned before this click; selectedIndex is the position
                // BoostIncrementListener last copied from the adapter.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.notifyItemChanged(activity.selectedIndex);
                return;
            default:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any index other than 0 or 1 closes the screen.
                activity.finishAfterTransition();
                return;
        }
    }
}
