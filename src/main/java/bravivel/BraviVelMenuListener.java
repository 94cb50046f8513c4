/*
 * Click handler for the lesson screen's menu entries, where `actionId` picks the action. Case 0
 * opens the course-information sheet: it shows a shimmer placeholder, starts a fetch through the
 * view model, and posts a follow-up runnable 500 ms later. Case 1 builds a bottom sheet describing
 * the lesson at the pager's current index, using the course's poster, trainer and lesson data. Any
 * other id opens the YouTube player activity for the activity's `mediaId`. Cases 0 and 1 do
 * nothing until the view model holds a course.
 */
package bravivel;

import dumo.com.digitalbank.bravivel.viewmodel.BraviVelViewModel;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.binding.CourseCardBinding;
import app.binding.ShimmerLayoutBinding;
import app.binding.BraviVelBinding;

import app.clicks.ViewClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.courseinfo.CourseInfoBottomSheet;

import app.ui.dispatch.CourseListPostRunnable;

import app.ui.DispatchRunnable;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.CourseBean;
import dumo.com.digitalbank.taskdetail.YoutubePlayerActivity;
import dumo.com.digitalbank.bravivel.BraviVelActivity;
import dumo.com.digitalbank.bravivel.models.BraviVelListResponse;

import app.ui2.UiHelper;

import java.util.ArrayList;

public final class BraviVelMenuListener implements View.OnClickListener
{
    /**
     * Values 0 and 1 select the course-info and lesson-info sheets; every other value opens the
     * video player.
     */
    public final int actionId;
    public final BraviVelActivity braviVelActivity;

    public BraviVelMenuListener(BraviVelActivity braviVelActivity, int i) {
        this.actionId = i;
        this.braviVelActivity = braviVelActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        BraviVelActivity this_with = this.braviVelActivity;
        switch (i) {
            case 0:
                int i2 = BraviVelActivity.RESULT_NONE;
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                if (((BraviVelViewModel) this_with.getViewModel()).getCourse() != null) {
                    // Type 1 highlights the course-info entry as selected.
                    this_with.highlightCourseType(1);
                    if (this_with.courseInfoSheet == null) {
                        // The sheet fragment is created once and then reused for later clicks.
                        this_with.courseInfoSheet = new CourseInfoBottomSheet();
                    }
                    Fragment dialogFragment = this_with.courseInfoSheet;
                    String str = "courseInfoDialog";
                    // Throws with the property name if the sheet is still unset at this point.
                    if (dialogFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                    // Skipped when the sheet is already showing or a fetch is already in flight,
                    // so repeated taps send one request and never add the fragment twice.
                    if (!dialogFragment.isAdded() && !this_with.courseInfoRequested) {
                        ShimmerLayoutBinding shimmerLayoutBinding = this_with.progressBinding;
                        if (shimmerLayoutBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("progressBinding");
                            throw null;
                        }
                        ((LinearLayoutCompat) shimmerLayoutBinding.rootView).setVisibility(View.VISIBLE);
                        // Set before the fetch starts, so a second tap during the request is
                        // rejected by the check above.
                        this_with.courseInfoRequested = true;
                        ((BraviVelViewModel) this_with.getViewModel()).fetchCourseInformation(false);
                        // The runnable on the main looper follows up 500 ms after the fetch is
                        // started.
                        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this_with, 10), 500L);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                int i3 = BraviVelActivity.RESULT_NONE;
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                if (((BraviVelViewModel) this_with.getViewModel()).getCourse() != null) {
                    // Type 3 highlights the lesson-info entry as selected.
                    this_with.highlightCourseType(3);
                    if (((BraviVelViewModel) this_with.getViewModel()).getCourse() != null) {
                        CourseBean value = ((BraviVelViewModel) this_with.getViewModel()).getCourse();
                        Intrinsics.checkNotNull(value);
                        ArrayList<BraviVelListResponse.VideoLessons> value2 = ((BraviVelViewModel) this_with.getViewModel()).getLessons().getValue();
                        // The expression is 0 only for a non-null, non-empty list; a null or empty
                        // list ends the click with no sheet shown.
                        if ((value2 != null && !value2.isEmpty() ? 0 : 1) == 0) {
                            // The pager's visible page is the index of the lesson whose details
                            // are shown.
                            int currentItem = ((BraviVelBinding)this_with.getBinding()).lessonsPager.getCurrentItem();
                            if (currentItem <= value2.size()) {
                                BraviVelListResponse.VideoLessons it = value2.get(currentItem);
                                Intrinsics.checkNotNullExpressionValue(it, "lessonArray[activeItem]");
                                BraviVelListResponse.VideoLessons videoLessons = it;
                                LayoutInflater layoutInflater = this_with.getLayoutInflater();
                                // Inflated with no parent because the root becomes the bottom
                                // sheet's content view.
                                CourseCardBinding courseCardBinding = (CourseCardBinding)DataBindingUtil.inflate(layoutInflater, R.layout.include_bottom_sheet_lesson_info, null, false);
                                Intrinsics.checkNotNullExpressionValue(courseCardBinding, "inflate(layoutInflater)");
                                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this_with, R.style.TransparentDialog);
                                bottomSheetDialog.setContentView(courseCardBinding.getRoot());
                                // State 3 is the expanded state, so the sheet opens at full
                                // height.
                                bottomSheetDialog.getBehavior().setState(3);
                                UiHelper companion = UiHelper.instance;
                                AppCompatImageView imageView = courseCardBinding.closeButton;
                                String str = "binding.closeLessonInfo";
                                Intrinsics.checkNotNullExpressionValue(imageView, str);
                                companion.animateButton(imageView);
                                courseCardBinding.setCourse(value);
                                // The poster's original URL goes into the title slot when present;
                                // a missing or empty poster gives an empty string.
                                if (!companion.isEmptyValue(value.getPosterUrl() != null ? value.getPosterUrl().getOriginal() : null)) {
                                    courseCardBinding.setTitle(value.getPosterUrl() != null ? value.getPosterUrl().getOriginal() : null);
                                } else {
                                    courseCardBinding.setTitle("");
                                }
                                // Without a trainer, the whole trainer block is hidden instead of
                                // showing empty fields.
                                if (value.getTrainer() == null) {
                                    courseCardBinding.trainerLayout.setVisibility(View.GONE);
                                } else {
                                    courseCardBinding.trainerLayout.setVisibility(View.VISIBLE);
                                    Intrinsics.checkNotNull(value.getTrainer());
                                    // The trainer's avatar URL fills the description slot, with an
                                    // empty string when `isEmptyValue` rejects it.
                                    if (!companion.isEmptyValue(value.getTrainer().getAvatarUrl().getOriginal())) {
                                        Intrinsics.checkNotNull(value.getTrainer());
                                        courseCardBinding.setDescription(value.getTrainer().getAvatarUrl().getOriginal());
                                    } else {
                                        courseCardBinding.setDescription("");
                                    }
                                }
                                // The label shows a 1-based number: pager index 0 becomes "1" in
                                // the `lesson_number` string.
                                courseCardBinding.setIconUrl(companion.getResources().getString(R.string.lesson_number, String.valueOf(currentItem + 1)));
                                courseCardBinding.setSubtitle(videoLessons.getName());
                                // Posted so that it runs after the sheet's root layout has been
                                // measured.
                                courseCardBinding.rootLayout.post(new CourseListPostRunnable(this_with, courseCardBinding, 22));
                                courseCardBinding.closeButton.setOnClickListener(new ViewClickListener(bottomSheetDialog, 27));
                                bottomSheetDialog.show();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                int i7 = BraviVelActivity.RESULT_NONE;
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                Bundle bundle = new Bundle();
                // The player activity reads the video id under the key "youtubeId"; a null
                // `mediaId` is passed through as it is.
                bundle.putString("youtubeId", this_with.mediaId);
                this_with.startActivityWithAnimation(YoutubePlayerActivity.class, bundle, false);
                return;
        }
    }
}
