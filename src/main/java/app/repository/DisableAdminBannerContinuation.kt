/*
 * Posts to a caller-supplied, possibly null path through the api; the wrapper keeps that path so
 * the post can run later through invoke.
 */
package app.repository

import dumo.com.digitalbank.beans.GeneralResponseBean

internal suspend fun AdminDashboardRepository.disableAdminBanner(param: String?): GeneralResponseBean {
    return api.postDynamicUrl(param)
}

class DisableAdminBannerContinuation(private val repository: AdminDashboardRepository, private val path: String?) : suspend () -> GeneralResponseBean {
    override suspend fun invoke(): GeneralResponseBean = repository.disableAdminBanner(path)
}
