/*
 * Click handler for the lesson player screen, where `actionId` picks the action. Case 0 stops an
 * active player and closes the screen with its exit transition. Case 1 opens a bottom sheet with
 * the course trainer's profile. Case 2 shows the activity's popup list. Any other id marks the
 * pager's current lesson as completed and, 100 ms later, posts a position update. Every branch
 * reads state from the activity and its view model at click time, so one listener instance stays
 * valid as that state changes.
 */
package bravivel;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.listeners.AlertCloseListener;

import app.binding.TrainerInfoBinding;
import app.binding.BraviVelBinding;

import app.course.CourseErrorRunnable;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.CourseBean;
import dumo.com.digitalbank.beans.TrainerInfo;
import dumo.com.digitalbank.bravivel.BraviVelActivity;
import dumo.com.digitalbank.bravivel.models.BraviVelListResponse;
import dumo.com.digitalbank.bravivel.viewmodel.BraviVelViewModel;

import app.ui2.UiHelper;

import app.videoplaylist.PositionUpdater;

import java.util.ArrayList;

public final class BraviVelActionListener implements View.OnClickListener
{
    /**
     * Chooses the branch in `onClick`; 0, 1 and 2 are handled explicitly and every other value
     * takes the lesson-complete branch.
     */
    public final int actionId;
    public final BraviVelActivity braviVelActivity;

    public BraviVelActionListener(BraviVelActivity braviVelActivity, int i) {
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
                // The player is stopped before the transition starts, so playback does not
                // continue while the screen closes.
                if (this_with.isPlayerActive) {
                    this_with.stopPlayer();
                }
                this_with.finishAfterTransition();
                return;
            case 1:
                int i3 = BraviVelActivity.RESULT_NONE;
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                // With no course loaded, the click does nothing and no highlight changes.
                if (((BraviVelViewModel) this_with.getViewModel()).getCourse() != null) {
                    // Type 2 marks the trainer entry as the selected item before the sheet opens.
                    this_with.highlightCourseType(2);
                    CourseBean value = ((BraviVelViewModel) this_with.getViewModel()).getCourse();
                    Intrinsics.checkNotNull(value);
                    TrainerInfo trainer = value.getTrainer();
                    // A course with no trainer leaves the highlight set but opens no sheet.
                    if (trainer != null) {
                        LayoutInflater layoutInflater = this_with.getLayoutInflater();
                        // Inflated with no parent because the root becomes the dialog's content
                        // view.
                        TrainerInfoBinding trainerInfoBinding = (TrainerInfoBinding)DataBindingUtil.inflate(layoutInflater, R.layout.include_bottom_sheet_trainer_profile, null, false);
                        Intrinsics.checkNotNullExpressionValue(trainerInfoBinding, "inflate(layoutInflater)");
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this_with, R.style.TransparentDialog);
                        bottomSheetDialog.setContentView(trainerInfoBinding.getRoot());
                        // State 3 is the expanded state, so the sheet opens fully instead of
                        // peeking.
                        bottomSheetDialog.getBehavior().setState(3);
                        trainerInfoBinding.setTrainerInfo(value.getTrainer());
                        UiHelper companion = UiHelper.instance;
                        // An avatar URL that `isEmptyValue` rejects is replaced by an empty
                        // string, so the binding always receives a non-null image URL.
                        trainerInfoBinding.setImageUrl(!companion.isEmptyValue(trainer.getAvatarUrl().getOriginal()) ? trainer.getAvatarUrl().getOriginal() : "");
                        AppCompatImageView appCompatImageView = trainerInfoBinding.closeButton;
                        String str = "binding.closeTrainerProfile";
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView, str);
                        companion.animateButton(appCompatImageView);
                        // Posting to the layout root defers this work until the sheet's views have
                        // been laid out.
                        trainerInfoBinding.layoutRoot.post(new CourseErrorRunnable(this_with, trainerInfoBinding, 10));
                        trainerInfoBinding.closeButton.setOnClickListener(new AlertCloseListener(bottomSheetDialog, 8));
                        bottomSheetDialog.show();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                int i5 = BraviVelActivity.RESULT_NONE;
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                // The popup is built elsewhere by the activity; while it is still null, the click
                // is ignored.
                ListPopupWindow appCompatListPopupWindow = this_with.listPopupWindow;
                if (appCompatListPopupWindow != null) {
                    appCompatListPopupWindow.show();
                    return;
                }
                return;
            default:
                int i6 = BraviVelActivity.RESULT_NONE;
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                BraviVelBinding braviVelBinding = (BraviVelBinding)this_with.getBinding();
                // The pager index is read first because it identifies which lesson to mark as
                // complete.
                int currentItem = braviVelBinding.lessonsPager.getCurrentItem();
                BraviVelViewModel viewModel = (BraviVelViewModel) this_with.getViewModel();
                ArrayList<BraviVelListResponse.VideoLessons> lessons = viewModel.mutableLessons.getValue();
                // A missing list becomes an empty one, so the size check below fails and nothing
                // is marked, but the delayed update still runs.
                if (lessons == null) {
                    lessons = new ArrayList<>();
                }
                // For example, index 2 with three lessons marks the third lesson; an index of 3
                // would be out of range and is skipped.
                if (currentItem < lessons.size()) {
                    lessons.get(currentItem).setCompleted(true);
                    // The same list is set again so that observers of `mutableLessons` are
                    // notified of the changed flag.
                    viewModel.mutableLessons.setValue(lessons);
                }
                // Runs 100 ms later on the main looper, after the LiveData update, and passes the
                // index that was marked.
                new Handler(Looper.getMainLooper()).postDelayed(new PositionUpdater(this_with, currentItem, 1), 100L);
                return;
        }
    }
}
