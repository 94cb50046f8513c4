/*
 * Loads core categories from the api; the wrapper holds only the repository so callers can pass
 * that fetch around as a suspend function value.
 */
package app.repository

import dumo.com.digitalbank.superpowers.models.CoreCategoryResponseBean

internal suspend fun CategoryRepository.getCoreCategories(): CoreCategoryResponseBean {
    return api.getCoreCategories()
}

class CoreCategoriesContinuation(private val repository: CategoryRepository) : suspend () -> CoreCategoryResponseBean {
    override suspend fun invoke(): CoreCategoryResponseBean = repository.getCoreCategories()
}
