package app.repository

import app.api.DigitalBankApi
import dumo.com.digitalbank.beans.WalkthroughBean
import ui.base.ApiResult
import ui.base.BaseRepository

/** Requests shared by several screens. */
class CommonRepository(val api: DigitalBankApi) : BaseRepository() {

    suspend fun getWalkthrough(pageName: String, userName: String): ApiResult<WalkthroughBean> =
        safeApiCall { api.getWalkthroughNotification(pageName, userName) }
}
