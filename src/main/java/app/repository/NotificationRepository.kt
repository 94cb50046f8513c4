package app.repository

import app.api.DigitalBankApi
import dumo.com.digitalbank.beans.NotificationResponseBean
import ui.base.ApiResult
import ui.base.BaseRepository

/** Popup notifications. */
class NotificationRepository(val api: DigitalBankApi) : BaseRepository() {

    suspend fun getNotification(perPage: Int, total: Int): ApiResult<NotificationResponseBean> =
        safeApiCall { api.getPopUpNotifications(perPage.toString(), total.toString()) }
}
