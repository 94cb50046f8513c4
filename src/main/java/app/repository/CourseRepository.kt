/*
 * Serves course lists and details, routing each api call through the base class's safeApiCall so
 * callers get an ApiResult.
 */
package app.repository

import app.api.DigitalBankApi
import dumo.com.digitalbank.beans.CourseInfoResponseBean
import dumo.com.digitalbank.beans.CourseListResponseBean
import ui.base.ApiResult
import ui.base.BaseRepository

class CourseRepository(
    val api: DigitalBankApi
) : BaseRepository() {

    /**
     * Completed-course variant; null filters are forwarded to the api as they are.
     */
    suspend fun getCompletedCourseByFilter(subjectId: Int?, sortBy: String?, orderBy: String?): ApiResult<CourseListResponseBean> =
        safeApiCall { api.getCompletedCourses(subjectId, sortBy, orderBy) }

    suspend fun getCoursesByFilter(subjectId: Int?, sortBy: String?, orderBy: String?): ApiResult<CourseListResponseBean> =
        safeApiCall { api.getCourses(subjectId, sortBy, orderBy) }

    /**
     * The course id is converted to a string for the api.
     */
    suspend fun getCourseInformation(courseId: Int): ApiResult<CourseInfoResponseBean> =
        safeApiCall { api.getCourseInfo(courseId.toString()) }
}
