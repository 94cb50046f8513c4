package app.repository

internal suspend fun CommonRepository.getWalkthrough(pageName: String, languageCode: String): Response<WalkThroughListResponse> {
    return api.getWalkthroughNotification(pageName, languageCode)
}
