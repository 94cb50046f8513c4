package app.repository

internal suspend fun MideRexRepository.getAdminPopup(): Response<login> {
    return api.getPopups()
}
