/*
 * Calls the api's bot-conversation refresh, passing a fresh empty Any as its argument.
 */
package app.repository

import dumo.com.digitalbank.beans.GeneralResponseBean

internal suspend fun BotChatRepository.doStopBotConversation(): GeneralResponseBean {
    val param = Any()
    return api.refreshBotConversation(param)
}
