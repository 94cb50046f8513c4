package screens;

import android.os.Bundle;
import android.view.View;

import dumo.com.digitalbank.courseslist.CourseListActivity;
import dumo.com.digitalbank.superpowers.SuperPowerActivity;

/** SuperPowerActivity: 0 "see all" popular courses; 1 "completed lesson" tile (Type 3). */
public final class LessonListClickHandler implements View.OnClickListener {
    private final SuperPowerActivity activity;
    private final int action;

    public LessonListClickHandler(SuperPowerActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        if (action == 0) {
            bundle.putSerializable("CoreCategories", activity.getIntent().getSerializableExtra("CoreCategory"));
            activity.startActivityWithAnimation(CourseListActivity.class, bundle, false);
            return;
        }
        bundle.putInt("Type", 3);
        bundle.putSerializable("CoreCategory", activity.getIntent().getSerializableExtra("CoreCategory"));
        activity.startActivityWithAnimation(SuperPowerActivity.class, bundle, false);
    }
}
