package app.repository

internal suspend fun CourseRepository.getCategoriesByCoreCategory(categoryId: Int): Response<SubjectResponseBean> {
    return api.getCategoriesByCoreCategory(categoryId.toString())
}
