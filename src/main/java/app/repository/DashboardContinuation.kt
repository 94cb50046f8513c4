package app.repository

internal suspend fun MideRexRepository.getDashboard(): Response<DashboardResponse> {
    return api.getUserDashboard()
}
