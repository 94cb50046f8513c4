package app.repository

import app.api.DigitalBankApi
import app.ui2.UiHelper
import dumo.com.digitalbank.childprofile.model.CategoryScoreResponse
import ui.base.ApiResult
import ui.base.BaseRepository

/** Skill categories and the child's score in them. */
class CategoryRepository(val api: DigitalBankApi) : BaseRepository() {

    // an empty id asks for the score of every category
    suspend fun getCategoryScore(childProfileId: String): ApiResult<CategoryScoreResponse> = safeApiCall {
        if (UiHelper.isEmptyValue(childProfileId)) api.getCategoryScore("api/v1/category-score")
        else api.getCategoryScore("api/v1/category-score/$childProfileId")
    }
}
