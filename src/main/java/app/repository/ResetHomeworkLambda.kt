/*
 * Asks the API to reload one homework task, sending its Int id as text.
 */
package app.repository

class ResetHomeworkLambda(private val repository: HomeworkRepository, private val homeworkId: Int) {
    suspend operator fun invoke() =
        repository.api.reloadHomeworkTask(homeworkId.toString())
}
