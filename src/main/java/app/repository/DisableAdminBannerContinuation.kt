package app.repository

internal suspend fun MideRexRepository.disableAdminBanner(param: String?): Response<SubmitResponse> {
    return api.postDynamicUrl(param)
}
