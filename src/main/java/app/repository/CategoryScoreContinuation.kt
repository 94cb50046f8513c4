/*
 * Builds the category-score path from the id and fetches the score through the repository's api.
 */
package app.repository

import app.ui2.UiHelper
import dumo.com.digitalbank.childprofile.model.CategoryScoreResponse

internal suspend fun CategoryRepository.getCategoryScore(categoryId: String): CategoryScoreResponse {
    val uiHelper: UiHelper = UiHelper
    // An empty id asks for the score of all categories
    if (uiHelper.isEmptyValue(categoryId)) {
        return api.getCategoryScore("api/v1/category-score")
    }
    // Otherwise the id becomes a path segment, so id "7" yields api/v1/category-score/7.
    val sb = StringBuilder()
    sb.append("api/v1/category-score/")
    sb.append(categoryId)
    return api.getCategoryScore(sb.toString())
}
