package screens;

import android.os.Bundle;
import android.view.View;

import dumo.com.digitalbank.superpowers.SuperPowerActivity;

/** SuperPowerActivity: 0 back; 1 "resume lesson" tile, the in-progress courses (Type 1). */
public final class CourseCategoryClickHandler implements View.OnClickListener {
    private final SuperPowerActivity activity;
    private final int action;

    public CourseCategoryClickHandler(SuperPowerActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            activity.finish();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("Type", 1);
        bundle.putSerializable("CoreCategory", activity.getIntent().getSerializableExtra("CoreCategory"));
        activity.startActivityWithAnimation(SuperPowerActivity.class, bundle, false);
    }
}
