/*
 * Routes clicks on the task list screen by action code into TaskListActivity state and navigation.
 * The code can clear every filter selection and reload the list, re-run event observation, flip
 * the busy flags of the selected task row, open MainActivity, or finish the activity.
 */
package app.tasklist.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseActivity;
import app.ui2.FilterState;

import dumo.com.digitalbank.beans.FilterModel;
import dumo.com.digitalbank.beans.FilterOptions;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.tasklist.TaskListActivity;

import java.util.Iterator;

public final class TaskListClickListener implements View.OnClickListener {
    /**
     * 0 clears filters, 2 toggles the selected row, 3 opens MainActivity, 4 finishes; 1 and any
     * unlisted value re-run observeEvents.
     */
    public final int action;

    public final TaskListActivity activity;

    public TaskListClickListener(TaskListActivity taskListActivity, int action) {
        this.action = action;
        this.activity = taskListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TaskListActivity taskListActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(taskListActivity3, "this$0");
                // Deselects every option of every filter group before the cleared set is
                // published.
                Iterator<FilterModel> iterator = taskListActivity3.filterModels.iterator();
                while (iterator.hasNext()) {
                    Iterator<FilterOptions> optionIterator = iterator.next().getOptions().iterator();
                    while (optionIterator.hasNext()) {
                        optionIterator.next().setSelected(false);
                    }
                }
                // Publishes the cleared models to FilterState before re-rendering the sections and
                // reloading, so the next load sees no filters.
                FilterState.setFilterModels(taskListActivity3.filterModels);
                taskListActivity3.renderFilterSections();
                taskListActivity3.hideFilterPanel();
                taskListActivity3.resetTaskList();
                // When disconnected the list is reset but nothing is fetched.
                if (taskListActivity3.connected) {
                    taskListActivity3.loadTasks();
                    return;
                }
                return;
            case 1:
            default:
                this.activity.observeEvents();
                return;
            case 2:
                TaskListActivity taskListActivity = this.activity;
                int index = taskListActivity.selectedTaskIndex;
                // Skips when nothing is selected (-1) or the index is at or past the list size,
                // for example index 3 with three items.
                if (index < taskListActivity.taskItems.size() && index != -1) {
                    // Each flag is inverted, so the same click both starts and stops the row's
                    // busy state.
                    taskListActivity.taskItems.get(index).setLoading(!taskListActivity.taskItems.get(taskListActivity.selectedTaskIndex).isLoading());
                    taskListActivity.taskItems.get(index).setAPICalling(!taskListActivity.taskItems.get(taskListActivity.selectedTaskIndex).isAPICalling());
                    RecyclerView.Adapter adapter = taskListActivity.adapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(taskListActivity.selectedTaskIndex);
                        // The selection is cleared only after the adapter redraws that row, so a
                        // repeated click does nothing until a row is selected again.
                        taskListActivity.selectedTaskIndex = -1;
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
                Bundle bundle = new Bundle();
                // The extra "openCustomPage" is read by MainActivity; the value is passed through
                // unchanged.
                bundle.putString("openCustomPage", "7");
                baseActivity.navigateTo(MainActivity.class, bundle, true);
                return;
            case 4:
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishAfterTransition();
                return;
        }
    }
}
