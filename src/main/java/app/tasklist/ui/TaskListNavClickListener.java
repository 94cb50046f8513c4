/*
 * Handles the task list's navigation and filter panel clicks, chosen by action code. It hides,
 * applies or slides in the filter panel, flips the busy flags of the selected row, and opens the
 * child account or energy history screens. Any other code submits an action for the selected task
 * once, guarded by the isRequestInFlight flag.
 */
package app.tasklist.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseActivity;
import app.ui2.FilterState;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.childaccount.ChildAccountActivity;
import dumo.com.digitalbank.tasklist.TaskListActivity;
import dumo.com.digitalbank.transaction.EnergyHistoryActivity;

public final class TaskListNavClickListener implements View.OnClickListener {
    /**
     * 0 hides the panel, 1 applies filters, 2 toggles the selected row, 3 and 4 navigate, 5 opens
     * the panel, and any other value submits the selected task.
     */
    public final int action;

    public final TaskListActivity activity;

    public TaskListNavClickListener(TaskListActivity taskListActivity, int action) {
        this.action = action;
        this.activity = taskListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TaskListActivity taskListActivity = this.activity;
                Intrinsics.checkNotNullParameter(taskListActivity, "this$0");
                taskListActivity.hideFilterPanel();
                return;
            case 1:
                TaskListActivity taskListActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(taskListActivity2, "this$0");
                taskListActivity2.hideFilterPanel();
                // Unlike the clear action in TaskListClickListener, this keeps the current
                // selections and publishes them to FilterState after resetting the list.
                taskListActivity2.resetTaskList();
                FilterState.setFilterModels(taskListActivity2.filterModels);
                // When offline the filters are stored but no load starts.
                if (taskListActivity2.connected) {
                    taskListActivity2.loadTasks();
                    return;
                }
                return;
            case 2:
                TaskListActivity taskListActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(taskListActivity3, "this$0");
                int index = taskListActivity3.selectedTaskIndex;
                // Same guard as in TaskListClickListener: -1 or an index at or past the list size
                // changes nothing.
                if (index < taskListActivity3.taskItems.size() && index != -1) {
                    taskListActivity3.taskItems.get(index).setLoading(!taskListActivity3.taskItems.get(taskListActivity3.selectedTaskIndex).isLoading());
                    taskListActivity3.taskItems.get(index).setAPICalling(!taskListActivity3.taskItems.get(taskListActivity3.selectedTaskIndex).isAPICalling());
                    RecyclerView.Adapter adapter = taskListActivity3.adapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(taskListActivity3.selectedTaskIndex);
                        // Resetting to -1 makes later clicks ignored until another row is
                        // selected.
                        taskListActivity3.selectedTaskIndex = -1;
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                return;
            case 3:
                BaseActivity baseActivity = this.activity;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // Opens the screen without extras; the false flag is passed unchanged to
                // navigateTo.
                baseActivity.navigateTo(ChildAccountActivity.class, null, false);
                return;
            case 4:
                BaseActivity baseActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(baseActivity2, "this$0");
                baseActivity2.navigateTo(EnergyHistoryActivity.class, null, false);
                return;
            case 5:
                TaskListActivity taskListActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(taskListActivity4, "this$0");
                // The panel is made VISIBLE (0) before the slide starts, so the animation is drawn
                // rather than played on a hidden view.
                Animation animation = AnimationUtils.loadAnimation(taskListActivity4, R.anim.slide_from_right);
                ((CoordinatorLayout) taskListActivity4.findCachedView(R.id.filterLayoutParent)).setVisibility(0);
                ((CoordinatorLayout) taskListActivity4.findCachedView(R.id.filterLayoutParent)).startAnimation(animation);
                return;
            default:
                TaskListActivity taskListActivity5 = this.activity;
                Intrinsics.checkNotNullParameter(taskListActivity5, "this$0");
                // Ignores repeat clicks while a submit is outstanding; this listener sets the flag
                // but never clears it.
                if (taskListActivity5.isRequestInFlight) {
                    return;
                }
                taskListActivity5.isRequestInFlight = true;
                // The selected task id is sent as its string form to the presenter along with the
                // activity's AutoDisposable.
                taskListActivity5.taskListPresenter.submitTaskAction(taskListActivity5.autoDisposable, String.valueOf(taskListActivity5.selectedTaskId));
                return;
        }
    }
}
