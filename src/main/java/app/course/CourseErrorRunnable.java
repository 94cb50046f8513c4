package app.course;

import app.signup.CaptchaDialog;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.customclasses.CircleProgress;
import dumo.com.digitalbank.parentdashboard.ChildPerformanceActivity;
import dumo.com.digitalbank.parentdashboard.models.ParentDashboardResponse;

/** Mode 8: on the main thread, hands the solved captcha token to the dialog's listener and closes the dialog. */
public final class CourseErrorRunnable implements Runnable {
    public final Object target;
    public final Object payload;
    public final int mode;

    public CourseErrorRunnable(Object target, Object payload, int mode) {
        this.target = target;
        this.payload = payload;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 8) {
            CaptchaDialog dialog = (CaptchaDialog) target;
            if (dialog.onCaptchaToken != null) {
                dialog.onCaptchaToken.invoke((String) payload);
            }
            dialog.dismiss();
        } else if (mode == 6) {
            // child performance: the score circle shows the selected category's score
            ParentDashboardResponse.Data.KidDetails.Category category = (ParentDashboardResponse.Data.KidDetails.Category) payload;
            ((CircleProgress) ((ChildPerformanceActivity) target).findViewCached(R.id.circularProgress)).setProgress(category.getCatScoreInPercent());
        } else if (mode == 4) {
            // homework tasks failed to load
            ((dumo.com.digitalbank.homeworkdetail.viewmodel.HomeworkDetailViewModel) target).taskListState.setValue(new ui.base.UiState<>(3, null, "", (app.api.ErrorBean) payload, false));
        } else if (mode == 7) {
            // first parent dashboard: the intro walk-through, then the usual phone number check
            parentdashboard.ParentDashboardFragment fragment = (parentdashboard.ParentDashboardFragment) target;
            ParentDashboardResponse response = (ParentDashboardResponse) payload;
            // the parent may have left the dashboard (another page replaced it) before the walk-through was due
            if (!fragment.isAdded()) return;
            dumo.com.digitalbank.helper.DialogHelper.instance.showIntroPopup(fragment.requireContext(), new app.parentdashboard.listeners.WalkThroughCallback(fragment, response),
                    new app.parentdashboard.listeners.WalkThroughCallback(fragment, response), fragment.getLifecycle());
        } else if (mode == 10) {
            // trainer profile sheet opens at its full laid-out height
            android.view.View root = ((app.binding.TrainerInfoBinding) payload).layoutRoot;
            com.google.android.material.bottomsheet.BottomSheetBehavior.from((android.view.View) root.getParent()).setPeekHeight(root.getHeight());
        } else if (mode == 12) {
            // lesson video ready: the loader and the still frame give way to the player
            app.binding.VideoPlayerBinding binding = (app.binding.VideoPlayerBinding) target;
            binding.spinner.setVisibility(android.view.View.GONE);
            binding.videoLoaderImage.setVisibility(android.view.View.GONE);
        }
    }
}
