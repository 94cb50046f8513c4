/*
 * Carries one deferred UI or state update that is chosen, when run, by an integer opcode from
 * twenty-four numbered cases plus a default. Most cases cast the target to a view model and
 * publish a new UiState built from the payload, either a response bean or an ErrorBean. The
 * remaining cases act on a screen: they show course data in a bottom sheet, scroll or resize a
 * layout using the usable screen height, load an image, or hide a loader and start a player.
 * Nothing is shared between instances; the caller must pair each opcode with the exact target and
 * payload types its case casts to, or run throws ClassCastException.
 */
package app.ui.dispatch;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowMetrics;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ErrorBean;
import app.binding.CourseCardBinding;
import app.binding.QuizLessonBinding;
import app.courseinfo.CourseInfoBottomSheet;
import app.ui2.UiHelper;
import androidx.media3.common.Player;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.AdminPopupResponseBean;
import dumo.com.digitalbank.beans.CourseInfoResponseBean;
import dumo.com.digitalbank.beans.CourseListResponseBean;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.beans.TaskListResponseBean;
import dumo.com.digitalbank.beans.WalkthroughBean;
import dumo.com.digitalbank.elberel.viewmodel.ElbeRelViewModel;
import dumo.com.digitalbank.childaccount.ChildAccountActivity;
import dumo.com.digitalbank.miderex.MideRexFragment;
import dumo.com.digitalbank.miderex.viewmodel.MideRexViewModel;
import dumo.com.digitalbank.childprofile.viewmodel.ChildProfileViewModel;
import dumo.com.digitalbank.dorlaza.viewmodel.DorlaZaViewModel;
import dumo.com.digitalbank.courseslist.CourseListActivity;
import dumo.com.digitalbank.courseslist.viewmodel.CourseListViewModel;
import dumo.com.digitalbank.homework.model.HomeworkResponseBean;
import dumo.com.digitalbank.homework.viewmodel.HomeworkViewModel;
import dumo.com.digitalbank.homeworkdetail.viewmodel.HomeworkDetailViewModel;
import dumo.com.digitalbank.settings.TaskLimitActivity;
import dumo.com.digitalbank.splash.SplashActivity;
import dumo.com.digitalbank.superpowercategories.viewmodel.SuperpowerCategoryListViewModel;
import dumo.com.digitalbank.superpowers.SuperPowerActivity;
import dumo.com.digitalbank.superpowers.viewmodel.SuperPowerListViewModel;
import dumo.com.digitalbank.bravivel.BraviVelActivity;
import dumo.com.digitalbank.bravivel.viewmodel.BraviVelViewModel;

import ui.base.ApiResult;
import ui.base.UiState;

/**
 * All three fields are final and set only in the constructor, so the work an instance does is
 * fixed before it is posted.
 */
public final class CourseListPostRunnable implements Runnable{
   
    /**
     * Selects the branch in run; values 0 to 23 have their own case and every other value,
     * negatives included, falls to the default branch.
     */
    public final int opcode;
    /**
     * The object acted on, usually a view model or screen; in cases 17 and 23 it holds the image
     * path or the quiz binding instead.
     */
    public final Object target;
    /**
     * The data for the update, usually a response bean or ErrorBean; in cases 17 and 23 it holds
     * the screen object.
     */
    public final Object payload;
   
    /**
     * Parameters arrive as target, payload, opcode, an order that differs from the field order, so
     * callers must pass the opcode last.
     */
    public CourseListPostRunnable(Object target, Object payload, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }

    // Runs one of several posted UI or state updates, selected by opcode.
    @Override
    public final void run() {
        // Each arm casts target and payload to the types it needs, so a mismatched pair fails
        // before any state is written.
        switch (opcode) {
            case 0 -> {
                ElbeRelViewModel viewModel = (ElbeRelViewModel) this.target;
                CourseListResponseBean response = (CourseListResponseBean) this.payload;
                // Success-style updates in this switch all use status 1 with the bean as data, no
                // message, no error and a false flag.
                viewModel._courseListResult.setValue(new UiState<>(1,  response, null, null, false));
            }
            case 1 -> {
                ElbeRelViewModel viewModel = (ElbeRelViewModel) this.target;
                ErrorBean error = (ErrorBean) this.payload;
                // Error-style updates use status 3, no data, an empty message and the ErrorBean,
                // with the same false flag.
                viewModel._courseInfoResult.setValue(new UiState<>(3, null, "", error, false));
            }
            case 2 -> {
                ChildAccountActivity activity = (ChildAccountActivity) this.target;
                RecyclerView.ViewHolder secondItem = (RecyclerView.ViewHolder) this.payload;
                int zeroValue = ChildAccountActivity.ZERO_VALUE;
                // These checks throw NullPointerException at once if either captured value is
                // null, before the scroll view is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The scroll view is first jumped to the top with fullScroll(33), the value of
                // View.FOCUS_UP, and then smoothly scrolled to a vertical offset equal to the
                // bottom edge of secondItem's view, measured within that view's parent.
                Intrinsics.checkNotNullParameter(secondItem, "$secondItem");
                ((NestedScrollView) activity.findCachedView(R.id.nestedScrollAccount)).fullScroll(33);
                ((NestedScrollView) activity.findCachedView(R.id.nestedScrollAccount)).smoothScrollTo(0, secondItem.itemView.getBottom());
            }
            case 3 -> {
                MideRexFragment fragment = (MideRexFragment) this.target;
                CourseInfoResponseBean response = (CourseInfoResponseBean) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                CourseInfoBottomSheet courseInfoDialog = fragment.courseInfoDialog;
                // An unset dialog makes Intrinsics throw UninitializedPropertyAccessException
                // naming the property, so the following throw is never reached and showCourse runs
                // only with a dialog present.
                if (courseInfoDialog == null) {
                    Intrinsics.throwUninitializedProperty("courseInfoDialog");
                    throw null;
                } else {
                    // The bean's data is passed to the sheet as it comes, with no null check here.
                    courseInfoDialog.showCourse(response.getData());
                }
            }
            case 4 -> {
                MideRexViewModel viewModel = (MideRexViewModel) this.target;
                CourseInfoResponseBean response = (CourseInfoResponseBean) this.payload;

                viewModel.courseInfoResultLiveData.setValue(new UiState<>(1,  response, null, null, false));
            }
            case 5 -> {
                MideRexViewModel viewModel = (MideRexViewModel) this.target;
                AdminPopupResponseBean response = (AdminPopupResponseBean) this.payload;

                viewModel.adminPopupResultLiveData.setValue(new UiState<>(1,  response, null, null, false));
            }
            case 6 -> {
                MideRexViewModel viewModel = (MideRexViewModel) this.target;
                WalkthroughBean walkthrough = (WalkthroughBean) this.payload;

                viewModel.walkthroughResultLiveData.setValue(new UiState<>(1,  walkthrough, null, null, false));
            }
            case 7 -> {
                ChildProfileViewModel viewModel = (ChildProfileViewModel) this.target;
                ErrorBean error = (ErrorBean) this.payload;

                // Failures in the category score request reach the screen only through this state
                // holder.
                viewModel.categoryScoreState.setValue(new UiState<>(3, null, "", error, false));
            }
            case 8 -> {
                DorlaZaViewModel viewModel = (DorlaZaViewModel) this.target;
                ErrorBean error = (ErrorBean) this.payload;

                viewModel.dorlaZaResult.setValue(new UiState<>(3, null, "", error, false));
            }
            case 9 -> {
                CourseListActivity activity = (CourseListActivity) this.target;
                CourseInfoResponseBean response = (CourseInfoResponseBean) this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                CourseInfoBottomSheet courseInfoDialog = activity.courseInfoDialog;
                // Same dialog guard as case 3, but read from the course list screen.
                if (courseInfoDialog == null) {
                    Intrinsics.throwUninitializedProperty("courseInfoDialog");
                    throw null;
                } else {
                    courseInfoDialog.showCourse(response.getData());
                }
            }
            case 10 -> {
                CourseListViewModel viewModel = (CourseListViewModel) this.target;
                ErrorBean error = (ErrorBean) this.payload;

                viewModel.courseInfoResult.setValue(new UiState<>(3, null, "", error, false));
            }
            case 11 -> {
                CourseListViewModel viewModel = (CourseListViewModel) this.target;
                CourseListResponseBean response = (CourseListResponseBean) this.payload;

                viewModel.courseListResult.setValue(new UiState<>(1,  response, null, null, false));
            }
            case 12 -> {
                HomeworkViewModel viewModel = (HomeworkViewModel) this.target;
                HomeworkResponseBean response = (HomeworkResponseBean) this.payload;

                viewModel.homeworkResult.setValue(new UiState<>(1,  response, null, null, false));
            }
            case 13 -> {
                HomeworkViewModel viewModel = (HomeworkViewModel) this.target;
                ErrorBean error = (ErrorBean) this.payload;

                viewModel.generalResult.setValue(new UiState<>(3, null, "", error, false));
            }
            case 14 -> {
                HomeworkDetailViewModel viewModel = (HomeworkDetailViewModel) this.target;
                TaskListResponseBean response = (TaskListResponseBean) this.payload;

                viewModel.taskListState.setValue(new UiState<>(1,  response, null, null, false));
            }
            case 15 -> {
                HomeworkDetailViewModel viewModel = (HomeworkDetailViewModel) this.target;
                ErrorBean error = (ErrorBean) this.payload;

                // Unlike the other arms, this one reaches its state holder through a getter rather
                // than a field.
                viewModel.getActionState().setValue(new UiState<>(3, null, "", error, false));
            }
            case 16 -> {
                TaskLimitActivity activity = (TaskLimitActivity) this.target;
                LinearLayoutCompat parentBottomSheet = (LinearLayoutCompat) this.payload;
                int zeroValue = TaskLimitActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(parentBottomSheet, "$parentBottomSheet");

                int deviceHeight = 0;
                // getCurrentWindowMetrics exists only from API level 30, so older devices take the
                // display metrics branch below.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();

                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "windowManager.currentWindowMetrics");
                    Insets insets = currentWindowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
                    Intrinsics.checkNotNullExpressionValue(insets, "windowMetrics.windowInse…Insets.Type.systemBars())");
                    // Top and bottom system bar insets are taken ignoring visibility, so bars
                    // count even while hidden; for bounds of 2400 pixels with insets of 80 and 120
                    // the usable height is 2200.
                    deviceHeight = currentWindowMetrics.getBounds().height() - insets.top - insets.bottom;
                }else{
                    // This fallback takes heightPixels as reported and subtracts no insets.
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    deviceHeight = displayMetrics.heightPixels;
                }

                // Integer division rounds each part down; a height of 2000 gives 500 and 1000, and
                // 2001 gives the same 500 and 1000.
                int bottomViewHeight = deviceHeight/4;
                int peekCardHeight = deviceHeight/2;
                ViewGroup.LayoutParams layoutParams = parentBottomSheet.getLayoutParams();
                // The sheet becomes three quarters of the usable height, for example 1500 pixels
                // on a 2000-pixel screen.
                layoutParams.height = peekCardHeight + bottomViewHeight;
                parentBottomSheet.setLayoutParams(layoutParams);
                // requestLayout makes the new height take effect on the next layout pass.
                parentBottomSheet.requestLayout();
            }
            case 17 -> {
               // Here target and payload are swapped compared with most cases: target is the image
               // path string and payload is the splash screen.
               String imagePath = (String) this.target;
               SplashActivity activity = (SplashActivity) this.payload;
               int zeroValue = SplashActivity.INITIAL_STATE;
               Intrinsics.checkNotNullParameter(imagePath, "$imagePath");
               Intrinsics.checkNotNullParameter(activity, "this$0");

               UiHelper uiHelper = UiHelper.INSTANCE;
               AppCompatImageView productImage = (AppCompatImageView) activity.findCachedView(R.id.productImage);
               // The image view comes from the screen's view cache and is checked non-null before
               // loading.
               Intrinsics.checkNotNullExpressionValue(productImage, "productImage");
               // FIT_CENTER scales the image to fit inside the view while keeping its aspect
               // ratio.
               uiHelper.loadImageScaled(imagePath, productImage, android.widget.ImageView.ScaleType.FIT_CENTER);
            }
            case 18 -> {
                SuperpowerCategoryListViewModel viewModel = (SuperpowerCategoryListViewModel) this.target;
                ErrorBean error = (ErrorBean) this.payload;

                viewModel.mutableCategoryResult.setValue(new UiState<>(3, null, "", error, false));
            }
            case 19 -> {
                SuperPowerActivity activity = (SuperPowerActivity) this.target;
                CourseInfoResponseBean response = (CourseInfoResponseBean) this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                CourseInfoBottomSheet courseInfoDialog = activity.courseInfoDialog;
                // Same dialog guard as cases 3 and 9, for the superpower screen.
                if (courseInfoDialog == null) {
                    Intrinsics.throwUninitializedProperty("courseInfoDialog");
                    throw null;
                } else {
                    courseInfoDialog.showCourse(response.getData());
                }
            }
            case 20 -> {
                SuperPowerListViewModel viewModel = (SuperPowerListViewModel) this.target;
                ErrorBean error = (ErrorBean) this.payload;

                viewModel.courseInfoResult.setValue(new UiState<>(3, null, "", error, false));
            }
            case 21 -> {
                SuperPowerListViewModel viewModel = (SuperPowerListViewModel) this.target;
                CourseListResponseBean response = (CourseListResponseBean) this.payload;

                viewModel.courseListResult.setValue(new UiState<>(1,  response, null, null, false));
            }
            case 22 -> {
                BraviVelActivity activity = (BraviVelActivity) this.target;
                CourseCardBinding binding = (CourseCardBinding) this.payload;
                int zeroValue = BraviVelActivity.RESULT_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");

                // Usable screen height without the system bars
                int deviceHeight = 0;
                // The height is computed exactly as in case 16, but the full value is used rather
                // than three quarters of it.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();

                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "context.windowManager.currentWindowMetrics");
                    Insets insets = currentWindowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
                    Intrinsics.checkNotNullExpressionValue(insets, "windowMetrics.windowInse…Insets.Type.systemBars())");
                    deviceHeight = currentWindowMetrics.getBounds().height() - insets.top - insets.bottom;
                }else{
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    deviceHeight = displayMetrics.heightPixels;
                }

                // Set the height programmatically
                ViewGroup.LayoutParams layoutParams = binding.rootLayout.getLayoutParams();
                // For a usable height of 2200 pixels the card root becomes 2200 pixels tall.
                layoutParams.height = deviceHeight;
                binding.rootLayout.setLayoutParams(layoutParams);
                binding.rootLayout.requestLayout();
            }
            case 23 -> {
                // Again swapped: target is the quiz lesson binding and payload is the activity
                // that owns the player.
                QuizLessonBinding questionBinding = (QuizLessonBinding) this.target;
                BraviVelActivity activity = (BraviVelActivity) this.payload;
                Intrinsics.checkNotNullParameter(questionBinding, "$questionBinding");
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Hide loader
                questionBinding.videoProgress.setVisibility(View.GONE);
                // An unset player throws UninitializedPropertyAccessException naming it, after the
                // loader has already been hidden.
                Player lessonPlayer1 = activity.player;
                if (lessonPlayer1 == null) {
                    Intrinsics.throwUninitializedProperty("player");
                    throw null;
                } else {
                    lessonPlayer1.play();
                }
            }
            // Any unlisted opcode lands here, so a stray value is treated as this action result
            // rather than rejected.
            default -> {
                BraviVelViewModel viewModel = (BraviVelViewModel) this.target;
                ApiResult result = (ApiResult) this.payload;

                // The payload is cast to ApiResult.Success without a check, so any other ApiResult
                // kind throws ClassCastException; the generic type argument is not checked at run
                // time, so data is used as it is.
                viewModel.mutableActionResponse.setValue(new UiState<>(1,  ((ApiResult.Success<GeneralResponseBean>) result).data, null, null, false));
            }
        }
    }
}
