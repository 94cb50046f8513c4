/*
 * Handles a reload request from the fourth coach mark in the same way as the other steps: it sets
 * isJobSuspended to true and marks the task list walkthrough as seen.
 */
package app.tasklist.ui;

import app.ui.CoachMarkClickListener;

import dumo.com.digitalbank.tasklist.TaskListActivity;

public final class TaskListReloadCallbackFourth implements CoachMarkClickListener {

    public final TaskListActivity activity;

    public TaskListReloadCallbackFourth(TaskListActivity taskListActivity) {
        this.activity = taskListActivity;
    }

    @Override // app.ui.CoachMarkClickListener
    public final void onReloadRequested() {
        TaskListActivity taskListActivity = this.activity;
        taskListActivity.isJobSuspended = true;
        TaskListActivity.markWalkThroughSeen(taskListActivity);
    }
}
