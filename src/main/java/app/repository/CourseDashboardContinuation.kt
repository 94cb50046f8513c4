package app.repository

internal suspend fun CourseRepository.getCourseDashboard(): Response<CourseDashboardResponse> {
    return api.getCourseDashboard()
}
