/*
 * Fetches the course dashboard from the api without ApiResult wrapping.
 */
package app.repository

import dumo.com.digitalbank.superpowers.models.CourseDashboardResponseBean

internal suspend fun CourseRepository.getCourseDashboard(): CourseDashboardResponseBean {
    return api.getCourseDashboard()
}
