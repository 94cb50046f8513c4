/*
 * Fetches walkthrough content from the api for a given page name and language code.
 */
package app.repository

import dumo.com.digitalbank.beans.WalkthroughBean

internal suspend fun CommonRepository.getWalkthrough(pageName: String, languageCode: String): WalkthroughBean {
    return api.getWalkthroughNotification(pageName, languageCode)
}
