/*
 * Fetches admin popups from the api, either through the extension function or by invoking the
 * wrapper as a suspend function value.
 */
package app.repository

import dumo.com.digitalbank.beans.AdminPopupResponseBean

internal suspend fun AdminDashboardRepository.getAdminPopup(): AdminPopupResponseBean {
    return api.getPopups()
}

class AdminPopupContinuation(private val repository: AdminDashboardRepository) : suspend () -> AdminPopupResponseBean {
    override suspend fun invoke(): AdminPopupResponseBean = repository.getAdminPopup()
}
