/*
 * A Runnable for the child performance screen, chosen by index. Index 0 finds the category whose
 * id matches the activity's selectedCategoryId and shows its percentage score. Any other index
 * calls loadPerformance on the activity.
 */
package app.parentdashboard.listeners;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.AppCompatTextView;

import app.course.CourseErrorRunnable;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.customclasses.CircleProgress;
import dumo.com.digitalbank.parentdashboard.ChildPerformanceActivity;
import dumo.com.digitalbank.parentdashboard.models.ParentDashboardResponse;

import java.util.Arrays;
import java.util.Locale;

public final class ChildScoreUpdater implements Runnable {

    public final int index;
    public final ChildPerformanceActivity activity;

    public ChildScoreUpdater(ChildPerformanceActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }


    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                ChildPerformanceActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Stops at the first category with a matching id; if none matches, the views are
                // left unchanged.
                for (ParentDashboardResponse.Data.KidDetails.Category category : activity.categories) {
                    // On a match, the percentage is formatted with the default locale, so 75 shows
                    // as "75%". A CourseErrorRunnable with index 6 is then posted to the circular
                    // progress view to run later on its message queue.
                    if (activity.selectedCategoryId == category.getId()) {
                        ((AppCompatTextView) activity.findViewCached(R.id.textViewChildScore)).setText(String.format(Locale.getDefault(), "%d%%",
                                Arrays.copyOf(new Object[]{Integer.valueOf(category.getCatScoreInPercent())}, 1)));
                        ((CircleProgress) activity.findViewCached(R.id.circularProgress)).post(new CourseErrorRunnable(activity, category, 6));
                        return;
                    }
                }
                return;
            default:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.loadPerformance();
        }
    }
}
