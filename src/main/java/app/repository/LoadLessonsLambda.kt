/*
 * Loads the task for one lesson, sending the Int lesson id to the API as text.
 */
package app.repository

class LoadLessonsLambda(private val repository: HomeworkRepository, private val lessonId: Int) {
    suspend operator fun invoke() =
        repository.api.loadLessonTask(lessonId.toString())
}
