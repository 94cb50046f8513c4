/*
 * Loads homework tasks for one id. Mode 1 fetches pending tasks, and every other mode fetches
 * completed ones.
 */
package app.repository

import dumo.com.digitalbank.beans.TaskListResponseBean

class LoadTaskLambda(private val mode: Int, private val repository: HomeworkRepository, private val taskId: Int) {
    suspend operator fun invoke(): TaskListResponseBean =
        if (mode == 1) repository.api.getPendingHomeworkTasks(taskId.toString())
        else repository.api.getCompletedHomeworkTasks(taskId.toString())
}
