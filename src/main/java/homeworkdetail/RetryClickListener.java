/*
 * Click handler for the homework detail screen, with behaviour chosen by mode. Mode 0 switches to
 * the pending tasks tab. It mirrors NoResultClickListener's completed switch, but with reversed
 * styling, the reload_homework icon and message, isCompleted false and page 1. Any other mode
 * reloads the homework in the view model's coroutine scope, but only when a homework is already
 * loaded; otherwise the click does nothing.
 */
package homeworkdetail;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.homeworkdetail.HomeworkDetailActivity;
import dumo.com.digitalbank.homeworkdetail.viewmodel.HomeworkDetailViewModel;

import ui.base.BaseActivity2;

import java.util.ArrayList;

import adapters.TaskAdapter;

import app.binding.HomeworkDetailBinding;
import app.binding.NoResultBaseBinding;
import app.binding.RecyclerProgressBinding;

import coroutines.ReloadHomeworkBlock;

import androidx.lifecycle.ViewModelKt;

public final class RetryClickListener implements View.OnClickListener {
    /**
     * Only 0 is told apart; every other value takes the reload path.
     */
    public final int mode;
    public final HomeworkDetailActivity activity;

    public RetryClickListener(HomeworkDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 switches to the pending tasks tab; any other mode reloads the homework
        switch (mode) {
            case 0: {

                {
                    HomeworkDetailActivity activity = this.activity;
                    int i = HomeworkDetailActivity.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    NoResultBaseBinding noResultBaseBinding = activity.noResultBinding;
                    // Each lateinit read throws UninitializedPropertyAccessException if the
                    // activity has not set the field yet. This listener must therefore only fire
                    // after the screen's views are set up.
                    if (noResultBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("noResultBinding");
                        throw null;
                    }
                    // 8 is View.GONE. The background calls after it pass true, true for pending
                    // and false, false for completed. The completed switch passes different second
                    // arguments.
                    noResultBaseBinding.container.setVisibility(8);
                    ((HomeworkDetailBinding) activity.getBinding()).layoutPending.setBackground(activity.createRoundedBackground(true, true));
                    ((HomeworkDetailBinding) activity.getBinding()).layoutCompleted.setBackground(activity.createRoundedBackground(false, false));
                    NoResultBaseBinding noResultBaseBinding2 = activity.noResultBinding;
                    if (noResultBaseBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("noResultBinding");
                        throw null;
                    }
                    AppCompatImageView appCompatImageView = noResultBaseBinding2.icon;
                    Controller controller = Controller.getInstance();
                    // Icon and message use reload_homework here, unlike the no_task_completed text
                    // on the completed switch.
                    appCompatImageView.setImageDrawable(ContextCompat.getDrawable(controller, R.drawable.reload_homework));
                    NoResultBaseBinding noResultBaseBinding3 = activity.noResultBinding;
                    if (noResultBaseBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("noResultBinding");
                        throw null;
                    }
                    TextView messageText = noResultBaseBinding3.messageText;
                    // The context comes from the Controller singleton and must already be set, or
                    // this read throws.
                    Context context = Controller.getInstance().context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    String string = context.getResources().getString(R.string.reload_homework);
                    Intrinsics.checkNotNullExpressionValue(string, "Controller.getInstance()\u2026t.resources.getString(id)");
                    messageText.setText(string);
                    ((HomeworkDetailBinding) activity.getBinding()).tvTypePending.setTextColor(ContextCompat.getColor(Controller.getInstance(), R.color.colorWhite));
                    ((HomeworkDetailBinding) activity.getBinding()).tvTypeComplete.setTextColor(ContextCompat.getColor(Controller.getInstance(), R.color.greyishBrown));
                    RecyclerProgressBinding recyclerProgressBinding = activity.layoutResult;
                    if (recyclerProgressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                        throw null;
                    }
                    // 0 is View.VISIBLE, bringing back the result list container after the panel
                    // was hidden above.
                    recyclerProgressBinding.container.setVisibility(0);
                    TaskAdapter taskListAdapter = activity.taskListAdapter;
                    if (taskListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taskListAdapter");
                        throw null;
                    }
                    // Marks the adapter rows as pending; the completed switch sets this to true.
                    taskListAdapter.isCompleted = false;
                    HomeworkDetailViewModel homeworkDetailViewModel = (HomeworkDetailViewModel) activity.getViewModel();
                    // Reset before fetchTasks, so the request runs with page 1 and an empty task
                    // list, dropping any completed tasks still held.
                    homeworkDetailViewModel.page = 1;
                    homeworkDetailViewModel.mutableTasks.setValue(new ArrayList());
                    homeworkDetailViewModel.fetchTasks();
                    return;
                }
            }
            default: {

                BaseActivity2 activity = this.activity;
                int i = HomeworkDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HomeworkDetailViewModel homeworkDetailViewModel = (HomeworkDetailViewModel) activity.getViewModel();
                // A null homework means there is nothing to reload, so the click is ignored.
                if (homeworkDetailViewModel.homework != null) {
                    // Launched in viewModelScope, so the reload is cancelled if the view model is
                    // cleared. CoroutineStart.DEFAULT schedules it right away on that scope's
                    // dispatcher.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(homeworkDetailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReloadHomeworkBlock(homeworkDetailViewModel, null));
                    return;
                }
                return;
            }
        }
    }
}
