package bravivel;

import android.os.Bundle;

import androidx.appcompat.widget.ListPopupWindow;

import dumo.com.digitalbank.beans.CourseBean;
import dumo.com.digitalbank.bravivel.BraviVelActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A course version (language) picked in the version popup: the lessons reopen in that version. */
public final class VersionSelectListener implements Function1<CourseBean.Versions, Unit> {
    public final BraviVelActivity activity;

    public VersionSelectListener(BraviVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(CourseBean.Versions version) {
        ListPopupWindow popup = activity.listPopupWindow;
        if (popup != null) {
            popup.dismiss();
        }
        Integer id = version.getId();
        if (id != null && !Boolean.TRUE.equals(version.isCurrent())) {
            activity.stopPlayer();
            Bundle bundle = new Bundle();
            bundle.putInt("CourseId", id);
            activity.startActivityWithAnimation(BraviVelActivity.class, bundle, false);
            activity.finishAfterTransition();
        }
        return Unit.INSTANCE;
    }
}
