/*
 * Fetches the homework courses for one child and subject, passing both ids to the API unchanged.
 */
package app.repository

class GetHomeworkListLambda(private val repository: HomeworkRepository, private val childId: String, private val subjectId: String) {
    suspend operator fun invoke() =
        repository.api.getHomeworkCourses(childId, subjectId)
}
