/*
 * Reports lesson progress for a course, converting the course id, lesson id and progress from Int
 * to strings, so 5 becomes "5".
 */
package app.repository

class UpdateLessonProgressLambda(private val repository: CourseRepository, private val courseId: Int, private val lessonId: Int, private val progress: Int) {
    suspend operator fun invoke() =
        repository.api.updateLessonProgress(courseId.toString(), lessonId.toString(), progress.toString())
}
