package app.repository

internal suspend fun CategoryRepository.getCoreCategories(): Response<CategoryResponse> {
    return api.getCoreCategories()
}
