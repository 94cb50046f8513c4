package app.repository

import dumo.com.digitalbank.beans.CourseListResponseBean

/** The request for a page of the courses the child has started (powerId null: every power). */
class FetchResumeCoursesRequest(
    private val repository: CourseRepository,
    private val powerId: Int?,
    private val perPage: String,
    private val currentPage: String
) : suspend () -> CourseListResponseBean {

    override suspend fun invoke(): CourseListResponseBean =
        repository.api.getInProgressCourses(powerId, perPage, currentPage)
}
