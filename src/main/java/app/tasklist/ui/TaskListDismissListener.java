/*
 * Marks the task list walkthrough as seen when its coach mark is dismissed, first setting the
 * activity's isJobSuspended flag to true. The three reload callbacks in this package do the same.
 */
package app.tasklist.ui;

import app.ui.CoachMarkDismissListener;

import dumo.com.digitalbank.tasklist.TaskListActivity;

public final class TaskListDismissListener implements CoachMarkDismissListener {

    public final TaskListActivity activity;

    public TaskListDismissListener(TaskListActivity taskListActivity) {
        this.activity = taskListActivity;
    }

    @Override // app.ui.CoachMarkDismissListener
    public final void onDismiss() {
        TaskListActivity taskListActivity = this.activity;
        taskListActivity.isJobSuspended = true;
        TaskListActivity.markWalkThroughSeen(taskListActivity);
    }
}
