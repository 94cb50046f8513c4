/*
 * Fetches the categories under a core category, sending the numeric id to the api as a string.
 */
package app.repository

import dumo.com.digitalbank.superpowercategories.models.CategoryByCoreCategoryBean

internal suspend fun CourseRepository.getCategoriesByCoreCategory(categoryId: Int): CategoryByCoreCategoryBean {
    return api.getCategoriesByCoreCategory(categoryId.toString())
}
