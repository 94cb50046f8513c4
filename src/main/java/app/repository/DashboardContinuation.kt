/*
 * Fetches the user dashboard from the api, either through the extension function or by invoking
 * the wrapper as a suspend function value.
 */
package app.repository

import dumo.com.digitalbank.miderex.models.MideRexResponseBean

internal suspend fun AdminDashboardRepository.getDashboard(): MideRexResponseBean {
    return api.getUserDashboard()
}

class DashboardContinuation(private val repository: AdminDashboardRepository) : suspend () -> MideRexResponseBean {
    override suspend fun invoke(): MideRexResponseBean = repository.getDashboard()
}
