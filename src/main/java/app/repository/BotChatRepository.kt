package app.repository

import app.api.DigitalBankApi
import ui.base.BaseRepository

/** Bot chat and avatar-bot requests. */
class BotChatRepository(val api: DigitalBankApi) : BaseRepository() {

    suspend fun doSendMessageToBot(message: String) = api.sendBotMessage(message)

    suspend fun transformToVideo(message: String) = api.convertTextToVideo(message)

    // an empty body ends the bot's current conversation
    suspend fun stopBotConversation() = api.refreshBotConversation(HashMap<String, String>())

    suspend fun doGetBotAvatar() = api.getBotAvatarImage()

    suspend fun fetch(call: DoGetBotDetailLambda) = safeApiCall { call() }

    suspend fun execute(call: DoGetBotListLambda) = safeApiCall { call() }

    suspend fun execute(call: DoAssignBotLambda) = safeApiCall { call() }
}
